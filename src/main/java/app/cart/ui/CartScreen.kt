/*
 * Prices a cart, checks quantities against stock and lays the cart out as a scrolling list.
 * Content shows a title, a sticky header kept for over-stock items, one row per item and a total
 * from totalAmount. The footer appears only once the list reaches its last item, and its default
 * button is disabled while anyItemExceedsStock finds an item over stock.
 */
package app.cart.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.businesscard.ConfirmButton
import com.tech.bazaar.talnevik.R
import androidx.compose.ui.res.stringResource
import app.cart.CartItem
import device.formatNumber
import app.theme2.AppDimens
import app.theme2.ColorPalette

/** The cart's list, its totals and its stock check, as the order screen calls them. */
object CartScreen {

/**
 * Each line costs its discounted price times quantity, and a discounted price of zero means no
 * discount. For example, actual 500, discounted 0 and quantity 2 gives 1000, while discounted 450
 * gives 900.
 */
fun totalAmount(items: List<CartItem>): Double {
    return items.sumOf {
        val product = it.product
        (if (product.discountedPrice == 0L) product.actualPrice else product.discountedPrice) * it.quantity
    }.toDouble()
}

/**
 * Returns on the first item whose quantity is above its stock. A quantity equal to stock passes,
 * and an empty list gives false.
 */
fun anyItemExceedsStock(items: List<CartItem>): Boolean {
    items.forEach { item ->
        val quantity = item.quantity
        val availableStock = item.product.availableStock
        if (quantity > availableStock)
            return true
    }
    return false
}

/**
 * The default footer labels its button to confirm the order when the list has items, and otherwise
 * to browse. It enables the button when items is null or no item is over stock.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Content(
    items: List<CartItem>?,
    cartItemOnClick: (CartItem) -> Unit,
    footerButtonOnClick: () -> Unit,
    title: @Composable () -> Unit = {},
    header: @Composable () -> Unit = {},
    footer: @Composable () -> Unit = {
        val action = remember(footerButtonOnClick) { footerButtonOnClick }
        val text = items
            ?.takeIf { it.isNotEmpty() }
            ?.let { stringResource(R.string.confirm_order) }
            ?: stringResource(R.string.browse_karein)
        ConfirmButton(
            text = text,
            enabled = items == null || anyItemExceedsStock(items).not(),
            onClick = action,
        )
    },
) {

    val state = rememberLazyListState()
    // The first visible index plus the visible count minus one is the last visible index. With 10
    // items, first visible 6 and four visible, 6 + 3 equals 9, so the list is at its end.
    val isAtBottom by remember {
        derivedStateOf {
            (state.firstVisibleItemIndex +
                    state.layoutInfo.visibleItemsInfo.lastIndex) ==
                    (state.layoutInfo.totalItemsCount - 1)
        }
    }

    Column(
        modifier = Modifier
            .padding(bottom = AppDimens.bottomPadding)
            .background(ColorPalette.paletteColor21),
    ) {
        LazyColumn(
            modifier = Modifier
                .weight(1F),
            state = state,
        ) {
            item { title() }

            stickyHeader {
                // The header renders only when some item is over stock, so the sticky slot stays
                // empty otherwise.
                if (items != null && anyItemExceedsStock(items)) {
                    header()
                }
            }

            item { }

            if (items != null) {
                items(items.size) { index ->
                    val item = items[index]
                    OrderItem(
                        cartItem = item,
                        onClick = { cartItemOnClick(item) }
                    )
                    // No divider after the last row.
                    if (index != items.size - 1) {
                        Divider(
                            modifier = Modifier
                                .padding(start = AppDimens.dividerStartPadding),
                            color = ColorPalette.paletteColor9,
                        )
                    }
                }
            }

            item {
                Column {
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth(1F),
                        color = ColorPalette.paletteColor8,
                        thickness = AppDimens.dividerThickness,
                    )
                    Text(
                        text = "Rs. " + items
                            ?.let { totalAmount(it) }
                            ?.toLong()
                            .formatNumber(),
                    )
                }
            }
        }

        if (isAtBottom) footer()
    }
}
}
