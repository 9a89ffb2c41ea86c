/*
 * Renders one text label in the theme's h6 typography, with colour, text, alignment and modifier
 * all overridable. The defaults give an empty, centred label in the palette's label colour with
 * zero padding. Font size and weight come from the enclosing MaterialTheme.
 */
package app.airtime.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme2.ColorPalette

@Composable
fun showStyledLabel(
    color: Color = ColorPalette.labelColor,
    text: String = "",
    textAlign: TextAlign = TextAlign.Center,
    modifier: Modifier = Modifier.padding(0.dp)
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = MaterialTheme.typography.h6
    )
}
