/*
 * Bundles a status label's text, text color, drawable icon and mutable background color, with
 * defaults for the icon and background.
 */
package app.billstatus

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import app.theme2.ColorPalette
import com.tech.bazaar.easykhata.R

data class StatusUI(
    val textColor: Color,
    @DrawableRes val icon: Int = R.drawable.ic_bill,
    val text: Any,
    var bgColor: Color = ColorPalette.paletteColor8,
)
