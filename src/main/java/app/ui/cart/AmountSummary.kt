/*
 * Lays out a cart total: the TotalLabel caption above a row holding the price to pay. When a
 * discount is set, StrikethroughPrice with the original price follows it, separated by a spacer.
 */
package app.ui.cart

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.AppDimens

// Shows the discounted price when one is set, followed by the original price struck through.
@Composable
fun AmountSummary(price: Long, discountedPrice: Long) {
    Column(modifier = Modifier.wrapContentSize()) {
        TotalLabel()
        Row() {

            // A discountedPrice of zero means no discount. For example, (500, 0) shows only 500,
            // while (500, 450) shows 450 and then 500.
            PriceText(if (discountedPrice != 0L) discountedPrice else price)
            if (discountedPrice != 0L)
            {
                // AppDimens.spacing sets the gap between the two prices.
                Spacer(modifier = Modifier.padding(start = AppDimens.spacing))
                StrikethroughPrice(price)
            }
        }
    }

}
