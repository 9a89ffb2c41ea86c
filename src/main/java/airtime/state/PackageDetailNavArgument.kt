/*
 * Configures a navigation argument builder so that navArgument decodes its value with
 * PackageInfoNavType.
 */
package airtime.state

import androidx.navigation.NavArgumentBuilder
import app.packages.types.PackageInfoNavType

internal object PackageDetailNavArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = PackageInfoNavType
    }
}
