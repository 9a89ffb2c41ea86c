/*
 * Builds the back handler: it reports a back click for the current route, using an empty string
 * when there is no route, then pops one entry.
 */
package airtime.packages.screen

import androidx.navigation.NavController
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel

internal fun RechargeDetailsAction(
    navController: NavController,
    sharedViewModel: AirtimeSharedViewModel): () -> Unit = {
                    val currentRoute = navController.currentDestination?.route ?: ""
                    sharedViewModel.trackBackButtonClick(currentRoute)
                    navController.popBackStack()
                }
