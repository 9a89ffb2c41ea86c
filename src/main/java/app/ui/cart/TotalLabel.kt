/*
 * Draws the fixed "Total" caption that AmountSummary places above its price row. The text is
 * centred and uses the caption style and paletteColor13.
 */
package app.ui.cart

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.obvalia.theme.TextStyles
import app.theme2.ColorPalette

@Composable
fun TotalLabel() {
    Text(
        text = "Total",
        textAlign = TextAlign.Center,
        style = TextStyles.textStyles.caption,
        modifier = Modifier.wrapContentSize(),
        color = ColorPalette.paletteColor13,
    )
}
