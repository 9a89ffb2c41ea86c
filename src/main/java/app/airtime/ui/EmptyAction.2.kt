/*
 * A shared no-op lambda for callers that need a callback that does nothing.
 */
package app.airtime.ui

val EmptyAction: () -> Unit = {}
