package designsystem

import androidx.compose.runtime.staticCompositionLocalOf
import app.theme2.AppDimens
import app.theme2.FontSize

/** The app's dimensions and font sizes, provided by the shop's theme around its content. */
val LocalDimens = staticCompositionLocalOf { AppDimens }

val LocalFontSizes = staticCompositionLocalOf { FontSize() }
