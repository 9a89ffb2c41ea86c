/*
 * Draws a money amount as a full-width row. A small bold "Rs. " prefix is pinned to the row's
 * bottom, followed by the formatted number in a larger semibold style taken from the bill payment
 * theme.
 */
package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.fillMaxWidth
import app.billpayment.theme2.BillPaymentThemeDefaults
import app.theme2.AppDimens
import app.theme2.appTheme
import device.formatNumber

@Composable
fun showAmount(amount: Double, modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Bottom alignment overrides the row's CenterVertically for this child only, and the
        // bottom padding lifts the 22sp prefix off the row's lower edge.
        Text(
            text = "Rs. ",
            modifier = Modifier
                .align(Alignment.Bottom)
                .padding(bottom = AppDimens.currencyBottomPadding),
            style = appTheme().typography.label.copy(
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.sp
            )
        )
        // Starts from the theme's interBold style but lowers the weight to SemiBold at 38sp. The
        // digits shown depend entirely on formatNumber.
        Text(
            text = amount.formatNumber(),
            style = BillPaymentThemeDefaults.defaultTheme.current.fontStyle.interBold.copy(
                fontSize = 38.sp,
                fontWeight = FontWeight.SemiBold,

                )
        )
    }
}
