/*
 * Sets a navigation argument's type to the order history item nav type, so a route can carry that
 * model.
 */
package app.obvalia.shop

import androidx.navigation.NavArgumentBuilder
import navigation.OrderHistoryItemNavType

val OrderIdNavArgument: (NavArgumentBuilder) -> Unit = {
    it.type = OrderHistoryItemNavType()
}
