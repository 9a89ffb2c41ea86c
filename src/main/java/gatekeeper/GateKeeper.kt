/*
 * Pairs a name with a boolean value in an immutable record.
 */
package gatekeeper

/**
 * As a data class, equality compares both name and value.
 */
data class GateKeeper(val name: String, val value: Boolean)
