/*
 * Lays out one bill history item as a centred column. The column shows the logo, the title, and
 * then label/value rows for transaction id, timestamp, biller, account number and amount, each
 * drawn by RenderBillRow. The profit view and a share button follow those rows. The share button's
 * tap goes straight to the caller's onClick, and the item is only read here.
 */
package billing.history.detail

import device.formatNumber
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import billing.history.BillHistoryItem
import coil.compose.AsyncImage
import com.tech.bazaar.talnevik.R
import app.util3.AppUtils
import app.ui.components.ProfitView
import receipt.share.ShareButton
import theme.AppColors
import theme.Dimens
import java.util.Calendar

@Composable
fun BillDetailContent(
    billHistory: BillHistoryItem,
    onClick: () -> Unit,
) {
    // The test tag lets Compose UI tests find this container by the text "bottom sheet".
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag("bottom sheet")
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.contentPadding, vertical = Dimens.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AsyncImage(
                model = billHistory.logo,
                contentDescription = "icon",
                modifier = Modifier
                    .padding(vertical = Dimens.contentPadding)
                    .width(145.dp)
                    .height(Dimens.iconHeight)
            )
            Text(
                text = billHistory.title,
                modifier = Modifier.padding(bottom = Dimens.titleBottomPadding),
                color = AppColors.titleText,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.h2.copy(fontSize = 24.sp)
            )
            RenderBillRow(
                text = stringResource(id = R.string.transaction_id),
                subText = billHistory.transactionId
            )
            // When parseIsoDateTime returns null, the whole timestamp row is left out, and the
            // layout moves directly to the divider.
            AppUtils.parseIsoDateTime(billHistory.timestamp)?.let {
                val text = stringResource(id = R.string.timestamp)
                // Calendar.getInstance uses the device's default time zone and locale.
                val calendar = Calendar.getInstance()
                calendar.time = it
                // The displayed time is the stored time moved forward by five hours
                calendar.add(Calendar.HOUR_OF_DAY, 5)
                val time = calendar.time
                // Adding to HOUR_OF_DAY rolls over into the next day, so a stored 22:00 shows as
                // 3:00 AM with the following date. The value is two formatted parts joined by a
                // comma and a space, using the patterns "MMM yy" and "h:mm a".
                RenderBillRow(
                    text = text,
                    subText = "${
                        AppUtils.formatDayWithPattern("MMM yy", time)
                    }, ${
                        AppUtils.formatDate("h:mm a", time)
                    }"
                )
            }
            Divider(
                modifier = Modifier.padding(bottom = Dimens.contentPadding),
                color = AppColors.divider
            )
            RenderBillRow(
                text = stringResource(id = R.string.biller),
                subText = billHistory.billerName
            )
            RenderBillRow(
                text = stringResource(id = R.string.account_number),
                subText = billHistory.accountNumber
            )

            // The amount is prefixed with the literal "Rs. " and formatted by formatNumber.
            RenderBillRow(
                text = stringResource(id = R.string.amount),
                subText = "Rs. ${billHistory.amount.formatNumber()}"
            )

            ProfitView(billHistory.profit)
            ShareButton.render(onClick = { onClick() })
            Spacer(modifier = Modifier.padding(bottom = Dimens.bottomSpacing))
        }
    }
}
