/*
 * Publishes AppDimens as the default value of a static composition local typed as Any.
 */
package app.theme2

import androidx.compose.runtime.staticCompositionLocalOf as localOf

object ThemeHolder {
    val themeState = localOf(ThemeProvider())

    private class ThemeProvider : () -> Any {
        override fun invoke(): Any = AppDimens
    }
}
