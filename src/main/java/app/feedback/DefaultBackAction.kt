/*
 * A no-op callback, used as the default for optional handlers.
 */
package app.feedback

internal val DefaultBackAction: () -> Unit = { }
