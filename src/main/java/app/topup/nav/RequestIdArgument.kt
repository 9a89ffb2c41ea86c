/*
 * Configures a navigation argument so its value is parsed by the custom RequestIdNavType.
 */
package app.topup.nav

import androidx.navigation.NavArgumentBuilder
import navtype.RequestIdNavType

object RequestIdArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgBuilder: NavArgumentBuilder) {
        navArgBuilder.type = RequestIdNavType()
    }
}
