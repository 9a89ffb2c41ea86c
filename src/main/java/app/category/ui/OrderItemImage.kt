package app.category.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImage

import com.tech.bazaar.talnevik.R

import z.n1_2
import app.theme2.AppDimens

/**
 * imageId is handed to Coil as the model. While it loads, and if loading fails, the same
 * placeholder drawable fills the slot, so the layout keeps its size.
 */
@Composable
fun OrderItemImage(
    imageId: String
) {
    AsyncImage(
        modifier = n1_2
            .k(
                n1_2.n(Modifier, AppDimens.itemImageSize),
                AppDimens.itemImageExtent
            )
            .padding(AppDimens.itemImagePadding),
        model = imageId,
        contentDescription = "Order Item Image",
        placeholder = painterResource(id = R.drawable.ic_product_place_holder),
        error = painterResource(id = R.drawable.ic_product_place_holder),
        contentScale = n1.f_2.a_2.a
    )
}
