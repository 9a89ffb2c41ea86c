/*
 * Configures the account_no navigation argument as a plain string.
 */
package billpayment.ui.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal val AccountNumberArgType: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}
