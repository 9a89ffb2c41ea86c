/*
 * Renders one summary card with an icon in the top-end corner, a label at the top-start and the
 * amount below the label. The showCoin flag picks both the corner icon and the amount layout: in
 * the profit case a coin image goes before the amount and the currency prefix is dropped.
 * Positions come from ConstraintLayout references linked to the parent and to each other.
 */
package billpayment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme2.appTheme
import com.tech.bazaar.talnevik.R
import app.theme2.AppDimens

@Composable
fun SummaryItem(
    showCoin: Boolean = false,
    amountText: String,
    label: String,
    modifier: Modifier
) {
    Box(modifier = modifier) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.itemHorizontalPadding, vertical = AppDimens.itemVerticalPadding)
        ) {
            // All four references are created on every composition, though coin is only
            // constrained and used when showCoin is true.
            val (coin, amount, lbl, icon) = createRefs()
            val coinPainter = painterResource(R.drawable.ic_coin_icon)

            Image(
                painter = if (showCoin) painterResource(R.drawable.ic_billpayment_profit) else painterResource(
                    R.drawable.ic_total_sales
                ),
                contentDescription = "coin-icon",
                modifier = Modifier.constrainAs(icon) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                })

            AmountText(
                label,
                Modifier.constrainAs(lbl) {
                    start.linkTo(parent.start)
                }, appTheme().typography.label)

            // The profit amount shows a coin icon in place of the currency prefix
            val prefix = if (showCoin) "" else "Rs. "

            if (showCoin) {
                Image(
                    painter = coinPainter,
                    contentDescription = "coin-icon",
                    modifier = Modifier.constrainAs(coin) {
                        start.linkTo(parent.start)
                        // Tying top and bottom to the amount's edges centres the coin vertically
                        // on the amount line.
                        top.linkTo(amount.top)
                        bottom.linkTo(amount.bottom)
                    })
                AmountWithPrefix(
                    prefix,
                    amountText,
                    Modifier.constrainAs(amount) {
                        // The amount starts after the coin plus coinSpacing and sits labelSpacing
                        // below the label, so its position depends on both siblings.
                        start.linkTo(coin.end, AppDimens.coinSpacing)
                        top.linkTo(lbl.bottom, AppDimens.labelSpacing)
                    })
            } else {
                AmountWithPrefix(
                    prefix,
                    amountText,
                    Modifier.constrainAs(amount) {
                        // Without a coin, the amount lines up with the label's start edge.
                        start.linkTo(parent.start)
                        top.linkTo(lbl.bottom, AppDimens.labelSpacing)
                    })
            }

        }
    }
}
