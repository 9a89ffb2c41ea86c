/*
 * Sets a navigation argument's type to the category nav type, so a route can carry a category.
 */
package app.obvalia.shop

import androidx.navigation.NavArgumentBuilder
import navigation.CategoryNavType

val CategoryNavArgument: (NavArgumentBuilder) -> Unit = {
    it.type = CategoryNavType()
}
