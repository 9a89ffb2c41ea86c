/*
 * Lays out two equal-width tappable summary cards side by side, profit first and sales second,
 * from an optional analytics object. Each card is a SummaryItem given a formatted whole-number
 * amount, a localized label and a flag for the coin variant. Taps show no ripple and pass a fixed
 * string key to the caller's onClick, so the caller decides what each card opens.
 */
package billpayment

import app.analytics3.BillPaymentAnalytics
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.theme2.appTheme
import com.tech.bazaar.talnevik.R
import app.theme2.AppDimens
import formatting.AmountText.format as formatAmount

@Composable
fun AnalyticsSection(analytics: BillPaymentAnalytics?, onClick: (String) -> Unit) {
    Row(
        modifier = Modifier
            .padding(horizontal = AppDimens.cardPadding)
            .testTag("analytics_container")
    ) {

        val totalMunafa = stringResource(R.string.total_munafa)
        val totalSale = stringResource(R.string.total_sale)
        // A null analytics object shows both totals as 0; otherwise each total is converted with
        // toInt before formatting.
        val profit: Int = analytics?.let { it.totalProfit.toInt() } ?: 0
        val sale: Int = analytics?.let { it.totalSales.toInt() } ?: 0

        // Modifier order matters: the outer padding comes before the background, so the rounded
        // background and the clickable area sit inside that gap; weight(1f) on both cards gives
        // each half of the row.
        SummaryItem(
            showCoin = true,
            amountText = formatAmount(profit, profit.toString()),
            label = totalMunafa,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.cardPadding)
                .weight(1f)
                .background(appTheme().colors.cardBackground, RoundedCornerShape(AppDimens.cardPadding))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClick("bill_munafa") }
                )
        )
        SummaryItem(
            showCoin = false,
            amountText = formatAmount(sale, sale.toString()),
            label = totalSale,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.cardPadding)
                .weight(1f)
                .background(appTheme().colors.cardBackground, RoundedCornerShape(AppDimens.cardPadding))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClick("bill_sales") }
                )
        )
    }

}
