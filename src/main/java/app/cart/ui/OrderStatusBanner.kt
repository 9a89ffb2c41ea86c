/*
 * Renders a full-width colored banner that summarizes an order. The order's status picks the
 * background color, the icon and the headline, and a second line shows the expected delivery date
 * together with the total amount. The status is mapped once into a Triple that is then
 * destructured, so every branch must supply all three values in the same order. The icon sits in
 * its own column, and the two messages stack to its right.
 */
package app.cart.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import app.airtime.orderstatus.OrderStatusBannerModel
import app.orders.model.OrderStatus
import app.theme2.AppDimens
import app.theme2.ColorPalette
import com.tech.bazaar.talnevik.R
import device.formatNumber

@Composable
fun orderStatusBanner(orderStatusBannerModel: OrderStatusBannerModel, expectedDeliveryDate: String) {
    val completedIcon = ImageVector.vectorResource(R.drawable.ic_icn_pending)
    val remarks = stringResource(R.string.order_delivered)

    // INVALID is shown the same way as CANCELLED, and any status not listed falls back to the same
    // look as OPEN.
    val (bannerColor, icon, message) = when (orderStatusBannerModel.status) {
        OrderStatus.OPEN -> {
            Triple(
                ColorPalette.paletteColor8,
                ImageVector.vectorResource(R.drawable.ic_icn_pending),
                stringResource(R.string.order_will_delivered),
            )
        }

        OrderStatus.CLOSED -> {
            Triple(
                ColorPalette.paletteColor24,
                ImageVector.vectorResource(R.drawable.ic_icn_complete),
                stringResource(R.string.order_delivered),
            )
        }

        OrderStatus.CANCELLED -> {
            Triple(
                ColorPalette.paletteColor23,
                ImageVector.vectorResource(R.drawable.ic_icn_cancelled),
                stringResource(R.string.order_canceled),
            )
        }

        OrderStatus.INVALID -> {
            Triple(
                ColorPalette.paletteColor23,
                ImageVector.vectorResource(R.drawable.ic_icn_cancelled),
                stringResource(R.string.order_canceled),
            )
        }

        else -> {
            Triple(
                ColorPalette.paletteColor8,
                ImageVector.vectorResource(R.drawable.ic_icn_pending),
                stringResource(R.string.order_will_delivered),
            )
        }
    }

    Box(
        modifier = Modifier
            .background(bannerColor)
            .fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier.padding(AppDimens.panelMargin),
        ) {
            // This separate centered column gives the icon its own vertical padding, independent
            // of the text beside it.
            Column(
                modifier = Modifier.padding(vertical = AppDimens.smallGap),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    imageVector = icon,
                    contentDescription = "order status",
                )
            }

            Column(modifier = Modifier.padding(start = AppDimens.panelMargin)) {
                // Both lines are capped at one line each, so long text is cut short rather than
                // making the banner taller.
                MessageText(message, ColorPalette.paletteColor17, maxLine = 1)

                // The amount is converted with toLong, so any fractional part is dropped (1499.99
                // would show as 1499). It is then formatted and prefixed with "Rs. ", and filled
                // into the string as its second argument after the date.
                MessageText(
                    maxLine = 1,
                    message = stringResource(
                        R.string.order_history_details,
                        expectedDeliveryDate,
                        "Rs. ".plus(orderStatusBannerModel.totalAmount.toLong().formatNumber()),
                    ),
                )
            }
        }
    }
}
