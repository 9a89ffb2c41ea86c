/*
 * Shows two side-by-side cards, one for profit and one for sales, built from an optional analytics
 * object, and reports taps through a single callback. Each card's amount is the analytics value
 * converted with toInt(), or 0 when analytics or the field is null, and that number is handed to
 * AmountText.format. A tap calls onClick with that card's localized label, so the caller tells the
 * cards apart by the label string.
 */
package app.ui.components2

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
import androidx.compose.ui.res.stringResource
import com.tech.bazaar.talnevik.R
import app.theme2.appTheme
import formatting.AmountText
import io.AirtimeAnalytics
import app.theme2.AppDimens

@Composable
internal fun TotalsContent(
     analytics: AirtimeAnalytics?,
     onClick: (saleType: String) -> Unit
) {
    // The same spacing value serves as the outer row padding, the per-card padding and the card
    // corner radius.
    val spacing = AppDimens.cardSpacing

    Row(modifier = Modifier.padding(horizontal = spacing)) {
        val profitLabel = stringResource(R.string.total_munafa)
        val saleLabel = stringResource(R.string.total_sale)
        // With analytics null, both cards receive AmountText.format(0, "0"). A profit that
        // converts to 1234 gives format(1234, "1234"), the same number as an Int and as its
        // decimal string.
        ProfitSalesCard(
            isProfit = true,
            amountText = AmountText.format(
                analytics?.profit?.toInt() ?: 0,
                (analytics?.profit?.toInt() ?: 0).toString()
            ),
            label = profitLabel,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing)
                .weight(1f)
                .background(appTheme().colors.cardBackground, RoundedCornerShape(spacing))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // The resolved string resource is passed as saleType, so the value the caller
                    // receives follows the device language rather than a fixed key.
                    onClick(profitLabel)
                },
        )

        // weight(1f) on both cards splits the row width equally. indication = null removes the
        // visual press feedback, and each card remembers its own interaction source across
        // recompositions.
        ProfitSalesCard(
            amountText = AmountText.format(
                analytics?.sales?.toInt() ?: 0,
                (analytics?.sales?.toInt() ?: 0).toString()
            ),
            label = saleLabel,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing)
                .weight(1f)
                .background(appTheme().colors.cardBackground, RoundedCornerShape(spacing))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    onClick(saleLabel)
                },
        )
    }
}
