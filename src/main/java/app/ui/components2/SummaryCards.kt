/*
 * Draws a padded summary card with an icon in the top-left corner, a label on the bottom edge and
 * an amount beside the label. The isProfit flag picks the corner icon's drawable, drops the "Rs. "
 * prefix, and adds a small coin below the amount. It also swaps the amount's constraints, so the
 * amount stacks above that coin instead of sitting on the bottom edge. One createRefs call makes
 * all four references, but profitRef is only bound to a child in the profit case.
 */
package app.ui.components2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme2.AppTheme
import app.theme2.AppDimens
import com.tech.bazaar.talnevik.R

@Composable
fun ProfitSalesCard(
    isProfit: Boolean = false, amountText: String, label: String, modifier: Modifier
) {
    Box(modifier = modifier) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.padding, vertical = AppDimens.padding),
        ) {
            // AmountConstraints reads profitRef and ProfitIconConstraints reads amountRef, so both
            // references must exist before either child is constrained.
            val (profitRef, amountRef, labelRef, coinRef) = createRefs()

            val coinPainter = painterResource(R.drawable.ic_bazaar_coin)
            // Picks the corner icon's drawable; the coin drawable stays fixed.
            val icon = if (isProfit) R.drawable.ic_airtime_profit else R.drawable.ic_total_sales

            val iconPainter = painterResource(icon)

            Image(
                painter = iconPainter,
                contentDescription = "coin-icon",
                modifier = Modifier.Companion
                    .constrainAs(coinRef, CoinIconConstraints)
                    .size(24.dp)
            )

            SummaryText(
                text = label,
                modifier = Modifier.constrainAs(labelRef, LabelConstraints),
                textStyle = AppTheme.typography.bodyMedium
            )

            // The coin exists only for profit, so the amount is linked to profitRef only in the
            // branch below.
            if (isProfit) {
                Image(
                    painter = coinPainter,
                    contentDescription = "coin-icon",
                    modifier = Modifier
                        .constrainAs(profitRef, ProfitIconConstraints(amountRef))
                        .size(AppDimens.spacing3),
                )
            }

            // Empty for profit and "Rs. " otherwise, handed to AmountRowContent together with
            // amountText.
            val amount = if (isProfit) {
                ""
            } else "Rs. "

            // Profit stacks the amount above the coin, while sales aligns it to the parent bottom;
            // both start spacing2 after the label.
            val amountRowModifier = if (isProfit) {
                Modifier.Companion.constrainAs(amountRef, AmountConstraints(profitRef, labelRef))
            } else {
                Modifier.Companion.constrainAs(amountRef, SalesConstraints(labelRef))
            }

            AmountRowContent(
                amount = amount,
                title = amountText,
                modifier = amountRowModifier
            )
        }
    }

}
