/*
 * Draws one centred row under the bill: an error icon when coins are short, then the
 * available-coins label, a coin icon and the count, with the label and the count sharing one
 * colour.
 */
package app.ui.bill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.billpay.EligibilityStatus
import app.billpay.PaymentDetail
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.theme2.appTheme
import app.ui.components.CoinIcon
import app.ui.components.ErrorIcon
import com.tech.bazaar.talnevik.R
import device.formatNumber

/**
 * The wallet's coins under the bill, for every status but NOT_ELIGIBLE (a bill that can't be paid
 * at all); with the error icon and colour when they are fewer than the bill asks (COINS_NOT_ENOUGH).
 */
@Composable
fun BalanceInfo(paymentDetail: PaymentDetail, balance: Double) {
    val status = paymentDetail.eligibilityStatus
    // Returns before emitting anything, so a NOT_ELIGIBLE bill gets neither the row nor its top
    // padding.
    if (status == EligibilityStatus.NOT_ELIGIBLE) return
    val short = status == EligibilityStatus.COINS_NOT_ENOUGH
    val color = if (short) ColorPalette.paletteColor15 else ColorPalette.paletteColor17
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = AppDimens.topPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (short) ErrorIcon()
        // The label and the count both use the label style at 12sp; the count is also bold.
        Text(text = stringResource(R.string.available_coins), color = color, style = appTheme().typography.label.copy(fontSize = 12.sp))
        CoinIcon()
        // toInt() truncates toward zero before formatting, so a balance of 12.9 shows as 12. Tests
        // find this text by the NO_OF_COINS tag.
        Text(
            text = balance.toInt().formatNumber(),
            modifier = Modifier.testTag("NO_OF_COINS"),
            color = color,
            style = appTheme().typography.label.copy(fontSize = 12.sp, fontWeight = FontWeight.Bold)
        )
    }
}
