/*
 * Navigation options that pop the back stack up to destination id 0, not inclusive.
 */
package app.order.create

import androidx.navigation.NavOptionsBuilder

object SubCatalogueNavigation
    : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.popUpTo(0) {}
    }

}
