/*
 * Loads an item image through Coil from the given string. It shows the product placeholder
 * drawable while the request runs, and the same drawable if the request fails.
 */
package app.category.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImage

import com.tech.bazaar.talnevik.R

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.layout.ContentScale
import app.theme2.AppDimens

@Composable
fun OrderItemImage(
    imageId: String
) {
    // Crop scales the image to fill the padded box and clips whatever overflows, so sources of
    // different shapes fill the slot the same way.
    AsyncImage(
        modifier = Modifier
            .size(AppDimens.itemImageSize)
            .height(AppDimens.itemImageExtent)
            .padding(AppDimens.itemImagePadding),
        model = imageId,
        contentDescription = "Order Item Image",
        placeholder = painterResource(id = R.drawable.ic_product_place_holder),
        error = painterResource(id = R.drawable.ic_product_place_holder),
        contentScale = ContentScale.Crop
    )
}
