/*
 * Groups the colors a text input uses for its normal, focused, disabled and error states, each
 * defaulting to a palette entry.
 */
package app.feedback

import androidx.compose.ui.graphics.Color
import app.theme2.ColorPalette

/**
 * copy() can swap one color and keep every other default.
 */
data class InputFieldColors(
    val backgroundColor: Color = ColorPalette.paletteColor21,
    val focusedIndicatorColor: Color = ColorPalette.paletteColor17,
    val unfocusedIndicatorColor: Color = ColorPalette.paletteColor12,
    val disabledIndicatorColor: Color = ColorPalette.paletteColor5,
    val cursorColor: Color = ColorPalette.paletteColor17,
    val errorIndicatorColor: Color = ColorPalette.paletteColor15,
    val errorCursorColor: Color = ColorPalette.paletteColor17
)
