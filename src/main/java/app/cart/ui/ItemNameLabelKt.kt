/*
 * Shows an item name as a full-width, end-aligned subtitle in the label colour; it differs from
 * ItemNameText only in colour and in having no start padding.
 */
package app.cart.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material.Text
import androidx.compose.ui.text.style.TextAlign
import app.obvalia.theme.TextStyles
import app.theme2.ColorPalette

@Composable
fun ItemNameLabel(itemName: String) {
    Text(
        text = itemName,
        modifier = Modifier.fillMaxWidth(1f),
        color = ColorPalette.labelColor,
        textAlign = TextAlign.End,
        style = TextStyles.textStyles.subtitle1,
    )
}
