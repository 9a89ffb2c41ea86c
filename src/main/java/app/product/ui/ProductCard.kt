/*
 * Renders one product row for a list: a white box that shows either a skeleton placeholder or a
 * clickable three-column row with the product image, title and price summary. The placeholder flag
 * picks the branch. The click listener is wired only in the real row, and it receives the same
 * product the row displays.
 */
package app.product.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.theme2.AppDimens
import app.ui.spacing.DrawDivider
import app.ui.spacing.DrawSpacer
import app.ui.cart.AmountSummary
import app.ui.cart.LabelText
import product.Product
import sample.fixtures.ProductSampleData

/**
 * A call that passes only onItemClickListener renders the sample fixture product, unselected and
 * not as a placeholder. The selected flag is forwarded only to ProductImage, which uses it to
 * choose the badge color.
 */
@Composable
fun ProductCard(
    selected: Boolean = false,
    product: Product = ProductSampleData().product,
    placeholder: Boolean = false,
    onItemClickListener: (product: Product) -> Unit
) {
    // The white fill sits on the outer Box, so both the placeholder and the real row get the same
    // background.
    Box(modifier = Modifier.background(Color.White, RectangleShape)) {
        if (placeholder) {
            ProductPlaceholder()
        } else {
            // Padding comes before clickable in the chain, so the tap target is the content area
            // inside the vertical padding. The listener gets the product passed in on this
            // composition.
            Row(
                modifier = Modifier
                    .testTag("productCard")
                    .padding(vertical = AppDimens.itemPadding)
                    .clickable { onItemClickListener(product) },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weights 1.5, 3.5 and 2 sum to 7. After padding, the image column takes about 21%
                // of the remaining width, the title 50% and the amount about 29%.
                Column(modifier = Modifier.weight(1.5f).padding(start = AppDimens.cardStartPadding)) {
                    ProductImage(imageUrl = product.imageUrl, selected = selected)
                }
                Column(
                    modifier = Modifier
                        .weight(3.5f)
                        .padding(start = AppDimens.contentPadding, end = AppDimens.itemPadding)
                ) {
                    LabelText(text = product.title)
                }
                Column(modifier = Modifier.weight(2f).padding(end = AppDimens.cardEndPadding)) {
                    AmountSummary(price = product.actualPrice, discountedPrice = product.discountedPrice)
                }
            }
        }
    }
}

@Composable
fun ProductPlaceholder() {
    // The empty clickable lets the placeholder row take taps without doing anything. The testTag
    // differs from the real row's, so each state can be found on its own.
    Row(
        modifier = Modifier
            .padding(vertical = AppDimens.itemPadding)
            .testTag("productPlaceholder")
            .clickable {},
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // These weights (1.5, 4, 1.5) also sum to 7. The blocks roughly line up with the real
        // columns, but the middle one is wider than the title column.
        Column(modifier = Modifier.weight(1.5f).padding(start = AppDimens.cardEndPadding)) {
            // Uses the same dimension as the ProductImage box, so the placeholder row is as tall
            // as a loaded image slot.
            DrawSpacer(height = AppDimens.productThumbnailSize)
        }
        Column(
            modifier = Modifier
                .weight(4f)
                .padding(start = AppDimens.itemPadding, end = AppDimens.cardEndPadding)
        ) {
            DrawDivider(AppDimens.placeholderLineSize)
        }
        Column(modifier = Modifier.weight(1.5f).padding(end = AppDimens.cardEndPadding)) {
            DrawDivider()
        }
    }
}
