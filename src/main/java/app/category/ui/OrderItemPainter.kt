package app.category.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import z.n1_2

import app.theme2.AppDimens

/**
 * Sized like OrderItemImage, but draws a local drawable with no placeholder. An invalid id makes
 * painterResource throw.
 */
@Composable
fun DrawableImage(
    imageId: Int
) {
    Image(
        modifier = n1_2
            .k(
                n1_2.n(Modifier, AppDimens.itemImageSize),
                AppDimens.itemImageExtent
            )
            .padding(AppDimens.itemImagePadding),
        painter = painterResource(id = imageId),
        contentDescription = "Order Item Image",
        contentScale = n1.f_2.a_2.a
    )
}
