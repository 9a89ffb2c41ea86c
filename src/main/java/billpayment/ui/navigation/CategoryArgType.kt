/*
 * Configures the category navigation argument of the biller list as a string.
 */
package billpayment.ui.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal val CategoryArgType: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}
