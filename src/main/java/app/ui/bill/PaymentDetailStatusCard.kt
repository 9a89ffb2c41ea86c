/*
 * Draws a rounded status card for a bill. The bill's status string picks a label resource and a
 * background color, and the payable amount sits under the label. Unless the bill is not eligible,
 * a row shows the available coins. A coin shortage overrides the background and turns the coin row
 * to the error color with an error icon.
 */
package app.ui.bill

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.billpay.EligibilityStatus
import app.billpay.PaymentDetail
import app.billstatus.BillStatus
import app.billstatus.StatusUi
import app.theme.appTypography
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.ui.components.AmountText
import app.ui.components.CoinIcon
import app.ui.components.ErrorIcon
import app.util4.formatNumberOrDefault
import com.tech.bazaar.talnevik.R

@Composable
fun PaymentDetailCard(paymentDetail: PaymentDetail, coins: Double) {
    // valueOf throws IllegalArgumentException when the inquiry status string is not exactly one of
    // BillStatus's constant names.
    val status = BillStatus.valueOf(paymentDetail.billInquiry.status)
    // Destructuring binds StatusUi's third and fourth components as text and bgColor by position
    // and discards the first two; var lets bgColor be overridden below. Because it is used as an
    // expression, this when must cover every BillStatus constant, so a new constant needs a branch
    // here.
    var (_, _, text, bgColor) = when (status) {
        BillStatus.ALREADY_PAID -> StatusUi(
            ColorPalette.paletteColor17,
            text = R.string.already_paid_txt
        )
        BillStatus.BILL_BLOCKED -> StatusUi(
            ColorPalette.paletteColor17,
            text = R.string.block_bill_txt
        )
        BillStatus.NOT_PAID -> StatusUi(
            ColorPalette.paletteColor17,
            text = R.string.bill_total_amount,
            textColor = ColorPalette.paletteColor25,
        )
        BillStatus.FAILED -> StatusUi(
            ColorPalette.paletteColor15,
            text = R.string.bill_total_amount,
            textColor = ColorPalette.paletteColor16,
        )
        BillStatus.PARTIALLY_PAID -> StatusUi(
            ColorPalette.paletteColor17,
            text = R.string.bill_total_amount,
            textColor = ColorPalette.paletteColor25,
        )
    }
    val eligibilityStatus = paymentDetail.eligibilityStatus
    // This runs after the status mapping, so a coin shortage replaces the background whatever the
    // bill status is.
    if (eligibilityStatus == EligibilityStatus.COINS_NOT_ENOUGH) {
        bgColor = ColorPalette.paletteColor8
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppDimens.horizontalPadding)
            .background(bgColor, RoundedCornerShape(AppDimens.cornerRadius))
    ) {
        Column(
            modifier = Modifier.padding(AppDimens.contentPadding)
        ) {
            // text is cast to Int for stringResource, and the cast throws if that StatusUi
            // component is not an Int resource id.
            Text(
                text = stringResource(text as Int),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = appTypography().title
                    .copy(color = ColorPalette.paletteColor12)
                    .copy(fontSize = 12.sp)
            )
            AmountText(paymentDetail.paymentBreakDown.amount)
            // The coin row is hidden only for NOT_ELIGIBLE; every other eligibility status shows
            // it.
            if (eligibilityStatus != EligibilityStatus.NOT_ELIGIBLE) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AppDimens.topPadding),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The shortage color is the same palette entry that the FAILED status passes
                    // to StatusUi.
                    val color =
                        if (eligibilityStatus == EligibilityStatus.COINS_NOT_ENOUGH) ColorPalette.paletteColor15 else ColorPalette.paletteColor17
                    if(eligibilityStatus == EligibilityStatus.COINS_NOT_ENOUGH){
                        ErrorIcon()
                    }
                    Text(
                        text = stringResource(R.string.available_coins),
                        color = color,
                        style = androidx.navigation.compose.p_2.u().typography.label.copy(fontSize = 12.sp)
                    )
                    CoinIcon()
                    // toInt truncates toward zero, so 1234.7 coins becomes 1234, with "1234"
                    // passed as the second argument to formatNumberOrDefault.
                    Text(
                        text = formatNumberOrDefault(coins.toInt(), coins.toInt().toString()),
                        modifier = Modifier.testTag("NO_OF_COINS"),
                        color = color,
                        style = androidx.navigation.compose.p_2.u().typography.value.copy(
                            fontSize = 12.sp,
                            fontWeight = a2.z_2.H
                        )
                    )
                }
            }
        }
    }
}
