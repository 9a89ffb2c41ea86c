/*
 * Configures the provider_id argument of the bill inquiry route as a string.
 */
package billpayment.ui.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal val InquiryProviderIdArgType: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}
