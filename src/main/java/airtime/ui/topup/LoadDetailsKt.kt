/*
 * Renders the load amount, an optional fixed transaction type row and the price of an
 * EasyLoadDetails as label/value rows, with one shared label style and a bolder value style. The
 * rows sit in a Box whose height is pinned to their intrinsic minimum, so that when showDivider is
 * set a translucent Surface can cover exactly that height. A profit summary from the aliased
 * showProfit composable is added below the Box only when showProfit is true.
 */
package airtime.ui.topup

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.tech.bazaar.talnevik.R
import app.theme2.AppDimens
import app.theme2.ColorPalette
import format.formatAmount
import format.formatPrice
import app.airtime.load.EasyLoadDetails
import app.airtime.ui.showProfit as LoadDetails_ProfitSummary
import app.theme2.appTheme
import app.theme2.AppTheme

@Composable
fun LoadDetails(loadDetails: EasyLoadDetails, showProfit:Boolean = false, showDivider:Boolean = false,showType:Boolean = false) {
    val rowTextStyle=AppTheme.typography.body
    // Value style is body text recoloured to paletteColor17 at 14sp SemiBold and is used for every
    // value cell, so only the labels keep the plain body look.
    val rowTextStyle1=appTheme().typography.body.copy(color = ColorPalette.paletteColor17, fontSize =14.sp, fontWeight = FontWeight.SemiBold)

    Column(modifier = Modifier.fillMaxWidth().padding(top = AppDimens.spacingXLarge)) {
        // IntrinsicSize.Min makes the Box as tall as the rows' measured height; without it,
        // fillMaxHeight on the overlay would stretch to whatever height the parent allows.
        Box(modifier = Modifier.height(IntrinsicSize.Min)) {
            Column(modifier = Modifier.fillMaxWidth()) {
                ItemRow(
                    label = stringResource(R.string.load_amount),
                    value = "Rs. ${loadDetails.loadAmount.formatAmount()}",
                    labelTextStyle = rowTextStyle,
                    valueTextStyle = rowTextStyle1,
                    modifier=Modifier.padding(top= AppDimens.spacingMedium)
                )
                // The type value is the fixed txn_type_load resource and is not read from
                // loadDetails.
                if(showType){
                    ItemRow(
                        label = stringResource(R.string.type),
                        value = stringResource(R.string.txn_type_load),
                        labelTextStyle = rowTextStyle,
                        valueTextStyle = rowTextStyle1,
                        modifier=Modifier.padding(top= AppDimens.spacingLarge)
                    )
                }
                ItemRow(
                    label = stringResource(R.string.price),
                    isRequired = true,
                    value = loadDetails.price.formatPrice(),
                    labelTextStyle = rowTextStyle,
                    valueTextStyle = rowTextStyle1,
                    modifier=Modifier.padding(top= AppDimens.spacingLarge)
                )
            }

            // Semi-transparent overlay covering the rows
            if(showDivider){
                // The Surface is declared after the Column inside the Box, so it draws on top of
                // the rows, and its content lambda is empty.
                Surface(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                    color = ColorPalette.paletteColor18.copy(0.6f),
                ) {}
            }
        }

        if(showProfit) {
            // The profit summary is outside the overlay Box, so it is never covered, even when
            // showDivider is true.
            LoadDetails_ProfitSummary(loadDetails.profit)
        }

    }
}
