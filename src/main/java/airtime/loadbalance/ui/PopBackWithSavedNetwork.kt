/*
 * Records a back-button click labelled with the current destination's route, using an empty string
 * if none exists, and then pops the back stack.
 */
package airtime.loadbalance.ui

import androidx.navigation.NavController

import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel

class PopBackWithSavedNetwork(
    private val navController: NavController,
    private val sharedViewModel: AirtimeSharedViewModel,
) : () -> Unit by {
    val previous = navController.currentDestination?.route ?: ""
    sharedViewModel.trackBackButtonClick(previous)
    /**
     * Tracking runs before popBackStack() is called.
     */
    navController.popBackStack()
}
