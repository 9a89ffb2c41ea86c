/*
 * Lists a bill's charges under a payment-detail heading, with one title and amount row per charge.
 * paymentBreakdown formats each amount with formatNumber inside the rupees_format string and hands
 * the title and text to infoRow. infoRow lays them out in two equal halves.
 */
package app.ui.bill

import app.billpay.PaymentBreakDown
import app.theme2.AppDimens
import app.theme2.ColorPalette
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import device.formatNumber
import androidx.compose.material.Text
import androidx.compose.material.MaterialTheme
import com.tech.bazaar.talnevik.R

@Composable
fun paymentBreakdown(paymentBreakDown: PaymentBreakDown, status: String) {
    Column(
        Modifier.padding(horizontal = AppDimens.paddingHorizontal, vertical = AppDimens.paddingVertical)
    ) {
        Text(
            text = stringResource(R.string.payment_detail),
            style = MaterialTheme.typography.h4.copy(color = ColorPalette.primary)
        )
        infoRow(stringResource(R.string.bill), stringResource(R.string.rupees_format, paymentBreakDown.billedAmount.formatNumber()))

        // The late fee only applies to overdue bills
        if (status == "OVERDUE") {
            infoRow(stringResource(R.string.late_fee), stringResource(R.string.rupees_format, paymentBreakDown.lateFees.formatNumber()))
        }

        infoRow(stringResource(R.string.service_fee), stringResource(R.string.rupees_format, paymentBreakDown.serviceFee.formatNumber()))
    }
}

@Composable
fun infoRow(title: String, value: String) {
    // Both texts take weight 1f, so the title and the value each get half the row. The value is
    // end-aligned so that amounts line up at the right edge.
    Row(modifier = Modifier.padding(top = AppDimens.paddingSmall)) {
        Text(
            text = title,
            Modifier.weight(1f),
            style = MaterialTheme.typography.h6.copy(color = ColorPalette.textSecondary)
        )
        Text(
            text = value,
            Modifier.weight(1f),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.h6.copy(color = ColorPalette.textPrimary)
        )
    }
}
