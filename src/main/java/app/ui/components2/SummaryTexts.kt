/*
 * Shows a string in palette colour 17 at 14sp and normal weight, using the caller's modifier and
 * style.
 */
package app.ui.components2

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.ColorPalette

@Composable
fun SummaryText(text: String, modifier: Modifier = Modifier.padding(0.dp), textStyle: TextStyle) {
    // The explicit colour, size and weight override the same fields in textStyle, so only its
    // other attributes take effect.
    Text(
        text = text,
        modifier = modifier,
        color = ColorPalette.paletteColor17,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        style = textStyle
    )
}
