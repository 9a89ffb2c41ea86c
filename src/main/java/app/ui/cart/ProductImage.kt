/*
 * Shows a product picture loaded asynchronously from the given string through Coil, at a fixed
 * AppDimens size, left-aligned at the top of a full-width padded row.
 */
package app.ui.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.AppDimens
import coil.compose.rememberAsyncImagePainter

@Composable
fun ProductImage(imageString: String) {
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.padding(top = AppDimens.productImageTopPadding),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top
	) {
		// The painter is remembered per model string, so passing a different string starts a new
		// load.
		Image(
			painter = rememberAsyncImagePainter(model = imageString),
			contentDescription = "ProductImage",
			modifier = Modifier
				.size(
					width = AppDimens.productImageWidth,
					height = AppDimens.productImageHeight
				)
		)
	}
}
