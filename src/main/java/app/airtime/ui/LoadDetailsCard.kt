/*
 * Builds the confirmation card for an airtime load or package purchase. It shows an optional phone
 * number, the type or package name, the amount and the price, with labels chosen by the load type.
 * It can draw a translucent layer over those rows and, below them, a profit section showing the
 * details' profit. Each row is an ItemRow, and only the price row is marked as required.
 */
package app.airtime.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.airtime.load.EasyLoadDetails
import app.sync.LoadType
import app.theme2.AppDimens
import app.theme2.ColorPalette
import airtime.ui.topup.ItemRow
import app.util.formatAmount
import app.util.formatPrice
import com.tech.bazaar.talnevik.R

@Composable
fun showLoadDetails(
    loadType: LoadType = LoadType.LOAD,
    loadDetails: EasyLoadDetails,
    showDivider: Boolean = false,
    showProfit: Boolean = false
) {
    // Any type other than LoadType.LOAD is treated as a package, which switches the labels and
    // shows packageName instead of the fixed load-type text.
    val isLoad = loadType == LoadType.LOAD

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppDimens.sectionPadding)
    ) {
        // With IntrinsicSize.Min height, the overlay's fillMaxHeight matches the rows column's
        // measured height instead of growing without limit.
        Box(modifier = Modifier.height(IntrinsicSize.Min)) {
            // This column and the outer one each add sectionPadding at the top, so the rows start
            // two paddings below the card's top.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppDimens.sectionPadding)
            ) {
                // Phone number (shown only when available)
                if (loadDetails.phoneNumber.isNotEmpty()) {
                    // An empty phone number skips this row entirely, so the type row becomes the
                    // first visible row.
                    ItemRow(
                        label = stringResource(R.string.phone_number),
                        isRequired = false,
                        value = loadDetails.phoneNumber,
                        modifier = Modifier
                            .padding(top = AppDimens.spacingSmall)
                            .testTag("phone_number")
                    )
                }

                // Package name or Type
                ItemRow(
                    label = stringResource(if (isLoad) R.string.type else R.string.package_text),
                    isRequired = false,
                    value = if (isLoad) stringResource(R.string.txn_type_load) else loadDetails.packageName.toString(),
                    modifier = Modifier
                        .padding(top = AppDimens.spacingSmall)
                )

                // Load amount or Package amount
                ItemRow(
                    label = stringResource(if (isLoad) R.string.load_amount else R.string.package_amount),
                    isRequired = false,
                    value = "Rs. " + formatAmount(loadDetails.loadAmount),
                    modifier = Modifier
                        .padding(top = AppDimens.spacingSmall)
                )

                // Price
                ItemRow(
                    label = stringResource(R.string.price),
                    isRequired = true,
                    value = formatPrice(loadDetails.price),
                    modifier = Modifier
                        .padding(top = AppDimens.spacingSmall)
                )
            }

            // Translucent layer drawn over the details
            if (showProfit) {
                // The empty Surface is only a tint: palette colour 18 at 60% alpha laid over the
                // detail rows.
                Surface(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                    color = ColorPalette.paletteColor18.copy(alpha = 0.6f)
                ) {}
            }
        }
        // The profit section is gated by showDivider, separately from the showProfit overlay flag,
        // so either can appear without the other.
        if (showDivider) {
            showProfit(
                coins = loadDetails.profit
            )
        }
    }
}
