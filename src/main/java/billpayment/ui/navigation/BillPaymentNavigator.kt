package billpayment.ui.navigation

import androidx.navigation.NavHostController

/**
 * Holds the [NavHostController] the bill-payment screens navigate with.
 */
class BillPaymentNavigator(
    val navController: NavHostController
)
