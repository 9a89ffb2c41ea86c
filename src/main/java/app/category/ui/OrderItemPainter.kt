/*
 * Draws a local drawable resource with the same size, padding and cropping as the remote item
 * image, so both kinds look alike. The resource is loaded directly rather than fetched, so no
 * placeholder or error image is set.
 */
package app.category.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.layout.ContentScale

import app.theme2.AppDimens

@Composable
fun DrawableImage(
    imageId: Int
) {
    // painterResource fails if imageId is not a drawable or vector resource id.
    Image(
        modifier = Modifier
            .size(AppDimens.itemImageSize)
            .height(AppDimens.itemImageExtent)
            .padding(AppDimens.itemImagePadding),
        painter = painterResource(id = imageId),
        contentDescription = "Order Item Image",
        contentScale = ContentScale.Crop
    )
}
