/*
 * Shared do-nothing lambda for callbacks that must be supplied but are ignored.
 */
package requestlist

internal val noOp: () -> Unit = {}
