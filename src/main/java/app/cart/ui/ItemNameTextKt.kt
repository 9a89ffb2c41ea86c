/*
 * Shows an item name as a full-width, end-aligned subtitle in the item-name colour.
 */
package app.cart.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material.Text
import androidx.compose.ui.text.style.TextAlign
import app.obvalia.theme.TextStyles
import app.theme2.AppDimens
import app.theme2.ColorPalette

@Composable
fun ItemNameText(itemName: String) {
    // Padding comes after fillMaxWidth, so the start inset sits inside the full width and narrows
    // the text area instead of widening the element.
    Text(
        text = itemName,
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(start = AppDimens.itemStartPadding),
        color = ColorPalette.itemNameColor,
        textAlign = TextAlign.End,
        style = TextStyles.textStyles.subtitle1,
    )
}
