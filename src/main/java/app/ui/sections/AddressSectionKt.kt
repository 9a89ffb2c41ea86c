/*
 * Draws a full-width section showing an address: an uppercase label, then a row with a location
 * pin and the caller's address text, then a thin coloured line. The caller's modifier is applied
 * first, so any padding or size passed in sits outside the background tint. Spacing comes from
 * AppDimens, and colours and type come from ColorPalette and appTheme.
 */
package app.ui.sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.theme2.appTheme
import com.tech.bazaar.talnevik.R

@Composable
fun AddressSection(address: String, modifier: Modifier) {
    Column(
        modifier = modifier
            .background(ColorPalette.paletteColor18, RectangleShape)
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // The resolved string is uppercased in code, so the resource text itself does not need to
        // be stored in capitals. Only horizontal padding is set here, so the label sits flush with
        // the top of the tinted area.
        Text(
            text = stringResource(R.string.dukaan_ka_address).uppercase(),
            modifier = Modifier
                .padding(
                    start = AppDimens.horizontalPadding,
                    end = AppDimens.horizontalPadding,
                ),
            style = appTheme().typography.caption.copy(
                color = ColorPalette.paletteColor17,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 2.14.sp,
                lineHeight = 14.5.sp,
            )
        )
        // The row gets sectionTopPadding to separate it from the label, but no bottom padding. The
        // gap below it comes from the divider spacer's top padding instead.
        Row(
            modifier = Modifier
                .padding(
                    start = AppDimens.horizontalPadding,
                    top = AppDimens.sectionTopPadding,
                    end = AppDimens.horizontalPadding,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Width and height both use iconSize, so the pin is square and matches the size reused
            // for the gap above the divider.
            Image(
                painter = painterResource(R.drawable.ic_location_pin),
                contentDescription = "",
                modifier = Modifier
                    .width(AppDimens.iconSize)
                    .height(AppDimens.iconSize)
            )
            // Long addresses are clipped to two lines and end with an ellipsis. The horizontal
            // contentPadding spaces the text away from the pin, and the row's end padding adds to
            // it on the right.
            Text(
                text = address,
                modifier = Modifier.padding(horizontal = AppDimens.contentPadding),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = appTheme().typography.body.copy(
                    color = ColorPalette.paletteColor12,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.16.sp,
                    lineHeight = 16.9.sp,
                )
            )
        }

        // Thin divider line below the address row
        Spacer(
            modifier = Modifier
                .padding(top = AppDimens.iconSize)
                .height(AppDimens.cornerRadius)
                .fillMaxWidth()
                .background(ColorPalette.paletteColor8)
        )

    }
}
