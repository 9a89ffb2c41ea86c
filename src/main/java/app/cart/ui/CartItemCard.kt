/*
 * Renders one cart entry as a tappable card: product image, title with an optional stock message,
 * then either a sold message or the quantity and line price. The background color shows whether
 * the requested quantity fits the available stock. The stock messages follow cartItem.status,
 * which is checked separately from that quantity comparison, so the two can disagree. Tapping
 * calls onClick with no visual feedback.
 */
package app.cart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.cart.CartItem
import app.theme2.AppDimens
import app.theme2.ColorPalette
import device.formatNumber
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import com.tech.bazaar.talnevik.R
import product.StockStatus

@Composable
fun OrderItem(cartItem: CartItem, onClick: () -> Unit) {
    val product = cartItem.product
    // Equal counts are purchasable: quantity 3 with stock 3 is true, while quantity 3 with stock 2
    // selects paletteColor16.
    val isPurchasable = (cartItem.quantity <= product.availableStock)

    // clickable comes after padding, so only the padded inner area reacts to taps.
    // remember(onClick) keeps the same lambda until onClick changes.
    Box(modifier = Modifier
        .background(
            with(ColorPalette) { if (isPurchasable) paletteColor18 else paletteColor16 },
            RectangleShape
        )
        .padding(AppDimens.spacing)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = remember(onClick) { { onClick()} }
        )
    )  {

        // Weights are 1 for the image, 3 for the text, then 3 for the sold message or 1.5 plus 2.
        // The totals are 7 or 7.5, so the image gets 1/7 or 1/7.5 of the row.
        Row(
            Modifier
                .padding(vertical = AppDimens.spacingSmall),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(Modifier.weight(1f)) {
                ProductImage(product.imageUrl)
            }
            Column (
                Modifier
                    .weight(3f)
                    .padding(start = AppDimens.spacingSmall, end = AppDimens.spacingXSmall)
            ) {
                ItemNameText(product.title)
                // The message is filled in with availableStock.
                if (cartItem.status == StockStatus.OUT_OF_STOCK)
                    MessageText(
                        stringResource(
                            R.string.product_unavailable_text,
                            product.availableStock
                        ),
                        textAlign = TextAlign.Start
                    )
            }
            // When the status is UNAVAILABLE, the sold message takes the place of the quantity and
            // price columns.
            if (cartItem.status == StockStatus.UNAVAILABLE) {
                 Box(Modifier.weight(3f)) {
                     MessageText(stringResource(R.string.item_sold), textAlign = TextAlign.End)
                 }
            } else {
                Box(Modifier.weight(1.5f)) {
                    ItemNameLabel(cartItem.quantity.toString())
                }
                // Quantity 2 with discountedPrice 0 and actualPrice 450 gives 900, shown as "Rs. "
                // plus its formatNumber form.
                Box(Modifier.weight(2f)) {
                    // Fall back to the actual price when no discounted price is set
                    ItemNameLabel(
                        "Rs. " + cartItem.quantity.times(
                                (if (product.discountedPrice != 0L) product.discountedPrice
                                else product.actualPrice).toInt()
                            ).formatNumber()
                    )
                }
            }
        }
    }

}
