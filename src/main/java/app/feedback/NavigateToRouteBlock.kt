package app.feedback

import androidx.navigation.NavOptionsBuilder

/**
 * Destinations above and including route leave the back stack before navigating.
 */
class NavigateToRouteBlock(val route: String) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // Pops up to the route inclusively; popUpTo rejects a blank route
        builder.popUpTo(route, PopUpToInclusiveBlock)
    }
}
