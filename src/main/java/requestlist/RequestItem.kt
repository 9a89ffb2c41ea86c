/*
 * Draws one row of the top-up request list: an icon, a title and subtitle chosen by wallet, a
 * status chip and the requested amount, with an optional divider below. Tapping anywhere in the
 * row hands the item back through onItemClickListener, and what follows is up to the caller.
 */
package requestlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme2.AppDimens
import app.theme2.ColorPalette
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.topup.data.remote.topup.response.RequestListResponseModel
import dateutil.formatDate
import sydeto.status.PaymentLoadStatus
import app.util.formatAmount
import payment.PaymentMethod
import app.theme2.appTheme

@Composable
fun RequestItem(
    item: RequestListResponseModel.RequestModel,
    showDivider: Boolean,
    onItemClickListener: (RequestListResponseModel.RequestModel) -> Unit
) {
    // The whole column, divider included, is the click target; the item and divider test tags let
    // UI tests find rows and dividers.
    Column(modifier = Modifier
        .testTag("item")
        .fillMaxWidth()
        .clickable { onItemClickListener(item) }) {
        Row(
            modifier = Modifier.padding(AppDimens.paddingLarge),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Pending digital top-ups get their own icon
            val icon =
                if (item.status == PaymentLoadStatus.PENDING.name && item.type == "DIGITAL"
                ) painterResource(id = R.drawable.ic_pending_topup)
                else painterResource(id = R.drawable.ic_topup_request)
            // The icon sits in its own column with end padding, so the text column starts after a
            // fixed gap.
            Column {
                Image(
                    painter = icon, contentDescription = "",
                    modifier = Modifier.padding(end = AppDimens.paddingMedium)
                )
            }
            Column(modifier = Modifier.padding(start = AppDimens.paddingSmall, end = AppDimens.paddingMedium)) {
                // JazzCash and EasyPaisa wallets show the method's optionName followed by Request;
                // any other wallet shows the creation month via formatDate("MMMM"). valueOf cannot
                // fail here because walletId was just matched against those two names.
                val title =
                    if (item.walletId == PaymentMethod.JAZZ_CASH.name || item.walletId == PaymentMethod.EASY_PAISA.name
                    ) PaymentMethod.valueOf(item.walletId).optionName + " " + "Request"
                    else item.createdAt.formatDate("MMMM")
                Text(
                    text = title,
                    style = appTheme().typography.body.copy(
                        color = ColorPalette.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                )

                // This uses the same wallet test as the title: those two wallets show the top-up
                // number, and others show the pin code, as in Code: followed by pinCode.
                val subtitle =
                    if (item.walletId == PaymentMethod.JAZZ_CASH.name || item.walletId == PaymentMethod.EASY_PAISA.name
                    ) "Request # ${item.topupNumber}"
                    else "Code: ${item.pinCode}"
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = AppDimens.paddingSmall),
                    style = appTheme().typography.body.copy(
                        color = ColorPalette.textSecondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
                // The chip gets the whole item and is placed just below the subtitle.
                RequestStatusChip(Modifier.padding(top = AppDimens.paddingXSmall), item)
            }
            // This column fills the remaining row width, so the amount can be aligned to the end
            // edge.
            Column(modifier = Modifier.fillMaxWidth(1f)) {
                // The amount passes through toInt before formatAmount, so only its whole part is
                // shown.
                Text(
                    text = "Rs. " + formatAmount(item.requestedAmount.toInt().toDouble()),
                    modifier = Modifier.align(Alignment.End),
                    style = appTheme().typography.body.copy(
                        color = ColorPalette.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }
        // The divider is drawn only when the caller asks for it, inset from the start by
        // paletteDividerStart.
        if (showDivider) Divider(
            modifier = Modifier.padding(start = AppDimens.paletteDividerStart).testTag("divider"),
            color = ColorPalette.dividerColor
        )
    }

}
