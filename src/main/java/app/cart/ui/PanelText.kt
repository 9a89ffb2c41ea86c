package app.cart.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.obvalia.theme.TextStyles
import app.theme2.ColorPalette

/** The title line of a coloured info panel: white, medium weight. */
@Composable
fun TitleText(text: String) {
    Text(text = text, color = ColorPalette.paletteColor18, fontWeight = FontWeight.Medium, style = TextStyles.textStyles.subtitle2)
}

/** The line under a panel's title: white, regular weight. */
@Composable
fun SubtitleText(text: String) {
    Text(text = text, color = ColorPalette.paletteColor18, style = TextStyles.textStyles.caption)
}
