package app.paymentdialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.billpay.PaymentDetail
import app.theme2.AppDimens
import com.tech.bazaar.talnevik.R
import device.formatNumber
import dialog.ItemRow
import topup.ui.common.CoinsSection

/**
 * The bill in the confirm and success dialogs: biller, account number and the amount to be paid;
 * while confirming, also the coins the payment takes from the wallet.
 */
@Composable
fun BillDetails(isConfirming: Boolean = false, data: PaymentDetail, modifier: Modifier = Modifier) {
    val amount = data.paymentBreakDown?.toBePaidAmount ?: data.billInquiry.amountWithinDueDate
    Column(modifier = modifier.fillMaxWidth().padding(top = AppDimens.medium)) {
        ItemRow(stringResource(R.string.biller), data.providerDetail.name, modifier = Modifier.padding(top = AppDimens.small))
        ItemRow(stringResource(R.string.account_number), data.billInquiry.consumerNumber, modifier = Modifier.padding(top = AppDimens.small))
        ItemRow(stringResource(R.string.amount), "Rs. ${amount.formatNumber()}", modifier = Modifier.padding(top = AppDimens.small))
        if (isConfirming) CoinsSection(coins = amount.formatNumber())
    }
}
