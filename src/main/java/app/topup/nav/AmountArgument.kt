/*
 * Configures a navigation argument as an optional string that is null unless the route supplies
 * it.
 */
package app.topup.nav

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object AmountArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgBuilder: NavArgumentBuilder) {
        navArgBuilder.type = NavType.StringType
        navArgBuilder.nullable = true
        navArgBuilder.defaultValue = null
    }
}
