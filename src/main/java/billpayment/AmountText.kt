/*
 * Draws text in the palette colour at 14sp medium weight; these explicit arguments override the
 * same fields of the passed style, which supplies the rest.
 */
package billpayment

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme2.ColorPalette

@Composable
fun AmountText(text: String, modifier: Modifier = Modifier, textStyle: TextStyle) {
    Text(
        text = text,
        modifier = modifier.then( Modifier ),
        color = ColorPalette.textColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        style = textStyle
    )
}
