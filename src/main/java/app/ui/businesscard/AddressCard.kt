/*
 * Shows the address part of a business card in one of three forms: a shimmering placeholder, a
 * bordered clickable row with a map snapshot, or a plain row with a location marker.
 * AddressSection picks the form from its two flags and passes the address and click handler down.
 * The other three composables are the branches it can take, and none of them holds state.
 */
package app.ui.businesscard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import shimmer.ui.ShimmerEffect
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.theme2.CornerShapes
import app.obvalia.theme.TextStyles
import com.tech.bazaar.talnevik.R

@Composable
fun AddressPlaceholder() {
    // The test tag lets UI tests find the placeholder while the address is loading.
    Box(Modifier.testTag("AddressPlaceHolder")) {
        // ShimmerEffect hands a value to its content, and that value becomes the Spacer's
        // background. The shimmer therefore fills a full-width bar one icon tall, with small
        // rounded corners.
        ShimmerEffect {
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(AppDimens.iconSize)
                    .background(it, CornerShapes.cornerShapes.small)
            )
        }
    }
}

@Composable
fun LocationAddress(address: String) {
    Row(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_location_marker),
            contentDescription = ""
        )
        // Because of maxLines = 2 with Ellipsis, a long address ends in an ellipsis on its second
        // line. It never pushes the row taller.
        Text(
            text = address,
            modifier = Modifier.padding(horizontal = AppDimens.marginMedium),
            color = ColorPalette.paletteColor6,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyles.textStyles.body1
        )
    }
}

@Composable
fun MapAddress(onClick: () -> Unit, address: String) {
    // The border and the background share the same corner radius, so the fill stays inside the
    // rounded outline. Since clickable comes last in the chain, the whole row reacts to touch.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(BorderStroke(1.dp, ColorPalette.paletteColor9), RoundedCornerShape(AppDimens.marginSmall))
            .background(ColorPalette.paletteColor5, RoundedCornerShape(AppDimens.marginSmall))
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically) {
        // The snapshot is forced to an iconSize square. The marker in LocationAddress keeps the
        // drawable's own size.
        Image(
            painter = painterResource(id = R.drawable.ic_map_snap),
            contentDescription = "",
            modifier = Modifier.width(AppDimens.iconSize).height(AppDimens.iconSize))
        Text(
            text = address,
            modifier = Modifier.padding(horizontal = AppDimens.marginMedium),
            color = ColorPalette.paletteColor17,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyles.textStyles.body1)
    }
}

@Composable
fun AddressSection(onClick: () -> Unit, address: String, isMap: Boolean, isLoading: Boolean) {
    // The branches are checked in order, so isLoading wins even when isMap is true, and address
    // and onClick then go unused. For example, isLoading = false and isMap = false gives
    // LocationAddress, which also ignores onClick.
    when {
        isLoading -> {
            AddressPlaceholder()
        }

        isMap -> {
            MapAddress(address = address, onClick = onClick)
        }

        else -> {
            LocationAddress(address = address)
        }
    }
}
