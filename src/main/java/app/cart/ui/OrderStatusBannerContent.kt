/*
 * Wraps the bill summary for a given expected delivery date as an invocable composable.
 */
package app.cart.ui

import androidx.compose.runtime.Composable

class OrderStatusBannerContent(private val expectedDeliveryDate: String, private val changedBits: Int) {
    @Composable
    operator fun invoke() {
        OrderBillSummary(expectedDeliveryDate)
    }
}
