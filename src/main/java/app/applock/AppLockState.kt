/*
 * Immutable app-lock flags; both checks default off, fingerEnabled defaults on.
 */
package app.applock

data class AppLockState(
    val pinLockCheck: Boolean = false,
    val fingerPrintCheck: Boolean = false,
    val fingerEnabled: Boolean = true
)
