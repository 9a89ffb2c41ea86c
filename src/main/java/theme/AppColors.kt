package theme

import app.theme2.ColorPalette

/**
 * The colours these screens name, each taken from the app palette.
 */
object AppColors {
    val valueText = ColorPalette.paletteColor17
    val textDark = ColorPalette.paletteColor17
    val disabled = ColorPalette.paletteColor7
    val textOnAccent = ColorPalette.paletteColor18
    val textGrey = ColorPalette.paletteColor6
    val primary = ColorPalette.paletteColor2
    val lineColor = ColorPalette.paletteColor9
    val labeledButtonBackground = ColorPalette.paletteColor8
    val buttonText = ColorPalette.paletteColor18
    val overlay = ColorPalette.paletteColor26
    val labelText = ColorPalette.paletteColor6
    val inputText = ColorPalette.paletteColor17
    val iconButtonBackground = ColorPalette.paletteColor8
    val errorBackground = ColorPalette.paletteColor23
    val badgeBackground = ColorPalette.paletteColor20
    val cardBackground = ColorPalette.paletteColor18
    val titleText = ColorPalette.titleText
    val divider = ColorPalette.dividerColor
}

/** The input field's background, label and placeholder colours, under the names ui.InputField reads. */
val InputBackground = ColorPalette.paletteColor18
val LabelColor = AppColors.labelText
val PlaceholderColor = ColorPalette.paletteColor7
