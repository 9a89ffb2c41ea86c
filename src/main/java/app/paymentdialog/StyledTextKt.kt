/*
 * Draws text in the given style, always in palette colour 4. The default modifier adds spacing7
 * top padding, so a caller passing its own modifier loses that padding unless it adds it again.
 */
package app.paymentdialog

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.theme2.ColorPalette
import theme.Dimens

@Composable
fun showStyledText(
    text: String,
    modifier: Modifier = Modifier.padding(top = Dimens.spacing7),
    textStyle: TextStyle
) = Text(
    text = text,
    modifier = modifier,
    style = textStyle,
    color = ColorPalette.paletteColor4,
)
