package app.theme2

import runtime.localOf

/**
 * Code reading themeState must cast the value, since the provider is typed Any.
 */
object ThemeHolder {
    val themeState = localOf(ThemeProvider())

    private class ThemeProvider : () -> Any {
        // Reads currentTheme each time it is called, not once when the holder is created.
        override fun invoke(): Any = ThemeDefaults.currentTheme
    }
}
