package ui

import androidx.compose.ui.graphics.Color
import app.theme2.ColorPalette

/**
 * The divider colours of InputField: unfocused after focus leaves, the indicator while valid, the
 * error colour while isError holds (the same palette slots as app.feedback.InputFieldColors).
 */
data class InputFieldColors(
    val unfocusedColor: Color = ColorPalette.paletteColor12,
    val errorColor: Color = ColorPalette.paletteColor15,
    val indicatorColor: Color = ColorPalette.paletteColor17,
)
