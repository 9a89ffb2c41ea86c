/*
 * Draws a product thumbnail: a fixed-size box holding a remote image loaded through Coil, with a
 * badge drawn over it whose color reflects the selection state.
 */
package app.product.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.feedback.BadgeText
import app.theme2.AppDimens
import app.theme2.ColorPalette
import coil.compose.AsyncImage
import com.tech.bazaar.talnevik.R

@Composable
fun ProductImage(
    imageUrl: String,
    selected: Boolean = false
) {
    Box(
        modifier = Modifier
            .size(AppDimens.productThumbnailSize)
    ) {
        // Size is applied before padding, so the start padding eats into productImageSize rather
        // than enlarging it. The same local drawable is shown while loading and when loading
        // fails.
        AsyncImage(
            model = imageUrl,
            contentDescription = "Product image",
            modifier = Modifier
                .size(AppDimens.productImageSize)
                .align(Alignment.Center)
                .padding(start = AppDimens.contentPadding),
            error = painterResource(R.drawable.ic_product_place_holder),
            placeholder = painterResource(R.drawable.ic_product_place_holder)
        )
        // Declared after the image, so Box draws it on top at the default top-start position. A
        // selected item gets paletteColor17, otherwise paletteColor18.
        BadgeText(
            color = when {
                selected -> ColorPalette.paletteColor17
                else -> ColorPalette.paletteColor18
            }
        )
    }
}
