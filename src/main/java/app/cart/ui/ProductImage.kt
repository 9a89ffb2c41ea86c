/*
 * Loads a product image from a string model with Coil's AsyncImage at a fixed theme size. The same
 * placeholder drawable shows while loading and on error.
 */
package app.cart.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import app.theme2.AppDimens
import com.tech.bazaar.talnevik.R

@Composable
fun ProductImage(
    imageString: String
) {
    // The fixed size keeps the reserved space the same whether the image loads or fails.
    val listModifier = Modifier.size(AppDimens.imageSize)
    AsyncImage(
        model = imageString,
        contentDescription = "Order Item Image",
        modifier = listModifier,
        placeholder = painterResource(R.drawable.ic_product_place_holder),
        error = painterResource(R.drawable.ic_product_place_holder)
    )
}
