/*
 * Renders a price as centred body text with the prefix "Rs. ", grouping the digits through
 * formatNumber.
 */
package app.ui.cart

import androidx.compose.foundation.layout.wrapContentSize
import device.formatNumber
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.obvalia.theme.TextStyles

@Composable
fun PriceText(price: Long) {

    // The Long goes to formatNumber unscaled, so the caller's units are shown as given.
    var text = "Rs. ${price.formatNumber()}"
    Text(
        text = text,
        textAlign = TextAlign.Center,
        style = TextStyles.textStyles.body1,
        modifier = Modifier.wrapContentSize()
    )
}
