/*
 * Shows the mobile load top bar; its back action reports the current route to the shared view
 * model, then calls back press on the activity that hosts the NavController.
 */
package app.airtime.intro

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.airtime.ui.TopBar
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.talnevik.R

@Composable
fun AirtimeIntroTopBarContent(
    navController: NavController,
    sharedViewModel: AirtimeSharedViewModel
) {
    // The route falls back to an empty string when there is no current destination or it has no
    // route.
    TopBar(stringResource(R.string.mobile_load),
        onBack = {

            val currentRoute = navController.currentDestination?.route ?: ""
            sharedViewModel.trackBackButtonClick(currentRoute)

            (navController.context as Activity).onBackPressed()
        })
}
