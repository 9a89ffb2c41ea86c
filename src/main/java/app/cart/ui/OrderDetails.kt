/*
 * Lays out the delivery part of an order: a padded block with the delivery-date message, an
 * address label and the address section, then a full-width divider and the order-list heading.
 * Each Text here is this package's own Text, so it gets that function's default padding and theme
 * styling.
 */
package app.cart.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.ui.businesscard.AddressSection
import com.tech.bazaar.talnevik.R

@Composable
public fun OrderDetails(
  date: String,
  orderListHeading: String,
  addressOnClick: () -> Unit,
  userAddress: String,
  isEditable: Boolean,
  showMap: Boolean,
) {
  Column(modifier = Modifier, horizontalAlignment = Alignment.Start) {
    Column(modifier = Modifier.padding(horizontal = AppDimens.horizontalPadding)) {
      // The date is inserted into the string resource's format argument.
      MessageText(message =
          stringResource(R.string.deliver_date_message, date))
      Text(stringResource(R.string.delivery_ka_address),
          modifier = Modifier.padding(top = AppDimens.topPadding, bottom = AppDimens.bottomPadding))
      // Arguments are passed by position, so they must stay in AddressSection's parameter order.
      AddressSection(addressOnClick, userAddress, isEditable, showMap)
    }
    // It sits outside the padded column, so it spans the full width.
    Divider(
      modifier = Modifier.fillMaxWidth().padding(top = AppDimens.topPadding),
      color = ColorPalette.paletteColor8,
      thickness = AppDimens.dividerThickness,
    )
    Text(text = orderListHeading)
  }
}
