/*
 * Renders the detail view of one transaction history entry as a centered column: the telco icon,
 * the formatted customer number, then label and value rows drawn by HistoryBill, ending with the
 * profit drawn by showProfit. The timestamp is parsed once before layout, and that result decides
 * whether the timestamp row appears at all. Below a divider come the money rows, with the price
 * worked out as amount minus profit.
 */
package app.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.airtime.ui.showProfit
import app.util3.AppUtils
import app.util.formatAmount
import app.util.formatCurrency
import app.util.formatPhoneNumber
import app.theme2.AppDimens
import app.theme2.ColorPalette.paletteColor17
import app.theme2.ColorPalette.paletteColor9
import app.transactions.TransactionHistory
import com.tech.bazaar.talnevik.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import telco.getTelcoDrawable

@Composable
fun showHistoryItem(historyItem: TransactionHistory) {

    // The pattern has no zone field, so SimpleDateFormat reads the text in the device's default
    // time zone. parse(String) ignores any trailing text after the seconds. Any exception during
    // parsing gives null instead of breaking composition.
    val date = try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            .parse(historyItem.timestamp)
    } catch (e: Exception) {
        null
    }


    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag("bottom sheet")
    ) {

        Column (
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.paddingNormal, vertical = AppDimens.paddingNormal),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(getTelcoDrawable(historyItem.telcoId, isActive = true)),
                contentDescription = "icon",
                modifier = Modifier
                    .padding(vertical = AppDimens.paddingLarge)
                    .width(AppDimens.iconSpacing)
                    .height(AppDimens.spacingMedium)
            )

            Text(
                formatPhoneNumber(historyItem.retailorCustomerNumber),
                modifier = Modifier.padding(bottom = AppDimens.spacingMedium),
                style = MaterialTheme.typography.h2.copy(fontSize = 24.sp),
                fontWeight = FontWeight.Bold,
                color = paletteColor17
            )


            HistoryBill(
                title = stringResource(R.string.transaction_id),
                amount = historyItem.transactionNumber
            )

            // When parsing failed, the timestamp row is left out and the other rows still render.
            if(date != null){

                // Shift the parsed timestamp by five hours before display
                val formattedDate = AppUtils.formatDate(
                    "h:mm a",
                    Calendar.getInstance().apply {
                        // Each Calendar starts from the parsed instant, so that instant itself is
                        // never changed.
                        time = date
                        // The shift can roll into the next day or month: a parsed 20:30 becomes
                        // 01:30 the next day, so the time reads "1:30 AM".
                        add(Calendar.HOUR_OF_DAY, 5)
                    }.time
                )

                // The value joins the formatDayWithPattern output, a comma and the time. Both
                // parts apply the same five-hour shift so that they always describe the same
                // instant.
                HistoryBill(
                    title = stringResource(R.string.timestamp),
                    amount = AppUtils.formatDayWithPattern(
                        "MMM",
                        Calendar.getInstance().apply {
                            time = date
                            add(Calendar.HOUR_OF_DAY, 5)
                        }.time
                    ) + ", $formattedDate"
                )
            }

            HistoryBill(
                title = stringResource(R.string.type),
                amount = historyItem.type.name.lowercase().let {
                    if (it.isNotEmpty()) it.replaceFirstChar { c -> c.uppercase() } else it
                }
            )
            // Separates the descriptive rows above from the monetary rows below.
            Divider(modifier = Modifier.padding(bottom = AppDimens.paddingNormal), color = paletteColor9)
            HistoryBill(
                title = stringResource(R.string.amount),
                amount = "Rs. ${formatAmount(historyItem.amount)}"
            )
            // The price is the amount minus the profit; for example, amount 100 and profit 3 pass
            // 97 to formatCurrency. This row is the only one drawn with highlight set.
            HistoryBill(
                highlight = true,
                title = stringResource(R.string.price),
                amount = formatCurrency(historyItem.amount - historyItem.profit)
            )

            showProfit(historyItem.profit)

            // Adds bottom space after the profit so the last row does not sit against the sheet
            // edge.
            Spacer(modifier = Modifier.padding(bottom = AppDimens.paddingMedium))
        }
    }
}
