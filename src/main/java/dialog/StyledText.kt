/*
 * Renders bold text in a fixed palette color using a style supplied by the caller.
 */
package dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.theme2.AppDimens
import app.theme2.ColorPalette

@Composable
fun StyledText(
    text: String,
    modifier: Modifier = Modifier.padding(top = AppDimens.styledTextPadding),
    style: TextStyle
) {
    // The explicit color and bold weight override any color or weight set in style.
    Text(
        text =  text,
        modifier = modifier,
        color = ColorPalette.paletteColor17,
        fontWeight = FontWeight.Bold,
        style = style,
    )
}
