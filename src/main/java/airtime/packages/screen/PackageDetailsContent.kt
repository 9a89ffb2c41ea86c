/*
 * Returns a composable lambda that draws a package's details in three padded sections separated by
 * full-width dividers. The header shows the telco icon, name, formatted amount and the user's coin
 * balance. The middle section lists a duration row plus one row for each allowance present. The
 * last section shows a note, the description and, in some cases, a location. Data comes from
 * PackageInfo and from the shared view model's coinBalance, which is read during composition.
 */
package airtime.packages.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.talnevik.R
import app.airtime.ui.showCoinAmount
import androidx.compose.material.Text as DescriptionText
import app.util.formatAmount
import device.FormatUtils.formatNumber
import app.history.HistoryBill
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.cart.ui.TitleText
import app.theme2.appTheme
import app.airtime.load.LoadAmountValidity
import airtime.ui.AmountText
import airtime.ui.showLocation
import airtime.ui.showNote
import airtime.ui.showTelcoIcon

@Suppress("FunctionName")
fun PackageDetailsContent(
    packageInfo: PackageInfo,
    sharedViewModel : AirtimeSharedViewModel
): @Composable () -> Unit {
    return {
        val easyPadding = AppDimens.horizontalPadding
        val topPadding = AppDimens.verticalPadding

        // The outer column has no padding so the dividers span the full width, while each inner
        // column adds its own.
        Column(modifier = Modifier) {
            Column(modifier = Modifier.padding(start = easyPadding, top = topPadding, end = easyPadding, bottom = 0.dp)) {
                showTelcoIcon(telcoId = packageInfo.telcoId)
                TitleText(packageInfo.name)

                AmountText(formatAmount(packageInfo.amount),
                    appTheme().typography.amountStyle)

                // The balance goes through toInt() before formatting, and the status is always
                // passed as VALID, whatever the balance.
                showCoinAmount(
                    amount = formatNumber(sharedViewModel.coinBalance.value.toInt()),
                    coinStatus = LoadAmountValidity.VALID,
                    modifier = Modifier.padding(bottom = AppDimens.coinBottomPadding),
                    textStyle = appTheme().typography.amountStyle
                )

            }

            Divider( color = ColorPalette.paletteColor9)
            Column(modifier = Modifier.padding(start = easyPadding, top = easyPadding, end = easyPadding, bottom = AppDimens.detailsBottomPadding)) {
                // Shows the duration number and durationType's value joined by one space.
                HistoryBill(title = stringResource(R.string.duration), amount = "${packageInfo.duration} ${packageInfo.durationType.value}")

                // A null packageDetails or null data falls back to "0". So the row appears only
                // when data is present and is not exactly the string "0"; a value such as "0 MB"
                // still shows.
                if (packageInfo.packageDetails?.data?:"0" != "0") {
                    HistoryBill(title = stringResource(R.string.internet), amount = packageInfo.packageDetails?.data?:"0")
                }

                // A null count becomes 0, and only positive counts get a row. The off-net and SMS
                // checks below follow the same rule, so a count of 0 or less hides its row.
                if ( (packageInfo.packageDetails?.onNet?:0) > 0 ) {
                    HistoryBill(title = stringResource(R.string.onnet_minutes), amount = packageInfo.packageDetails?.onNet?.toString()?:"0")
                }
                if ( (packageInfo.packageDetails?.offNet?:0) > 0 ) {
                    HistoryBill(title = stringResource(R.string.offnet_minutes), amount = packageInfo.packageDetails?.offNet?.toString()?:"0")
                }
                if ( (packageInfo.packageDetails?.sms?:0) > 0) {
                    HistoryBill(title = stringResource(R.string.sms), amount = packageInfo.packageDetails?.sms?.toString()?:"0")
                }

            }

            Divider( color = ColorPalette.paletteColor9)

            Column(modifier = Modifier.padding(start = easyPadding, top =0.dp, end = 0.dp, bottom = topPadding)) {
                showNote()

                Spacer(modifier = Modifier.padding(vertical = AppDimens.spacerPadding))

                Row(modifier = Modifier.fillMaxWidth()) {
                    // weight(1f) gives the description the width left after the location, keeping
                    // the location at the row's end.
                    DescriptionText(text = packageInfo.packageDescription, modifier = Modifier.weight(1f).padding(end = topPadding))
                    // The match ignores case, so "Pakistan" and "PAKISTAN" both hide the location;
                    // any other value shows it.
                    if (!packageInfo.location.equals("pakistan", ignoreCase = true)) {
                        showLocation(packageInfo.location, Modifier)
                    }
                }
            }
        }
    }
}
