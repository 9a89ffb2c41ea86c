/*
 * Configures the provider_id argument of the account-number route as a string.
 */
package billpayment.ui.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal val ProviderIdArgType: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}
