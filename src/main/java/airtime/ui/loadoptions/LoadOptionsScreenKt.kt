/*
 * Shows the load options screen: a top bar with back navigation above two load option cards, one
 * for balance and one for packages. Each tap first logs an analytics event through the shared view
 * model and then navigates, so the event is always sent before the destination changes. The
 * navigation controller and view model are passed in, and the screen keeps no state of its own.
 */
package airtime.ui.loadoptions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.talnevik.R
import app.theme2.AppDimens
import app.airtime.ui.TopBar

@Composable
fun LoadOptionsScreen(navController: NavController, sharedViewModel: AirtimeSharedViewModel) {
    // On back, the current route is read before popping, so the tracked route is the screen being
    // left. A null destination or route is logged as an empty string.
    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(R.string.load_options),
                onBack = {
                    val route = navController.currentDestination?.route ?: ""
                    sharedViewModel.trackBackButtonClick(route)

                    navController.popBackStack()
                }
            )
        }
    ) {
        // The cards stack from the top and are centered horizontally. Their side margin reuses the
        // content padding value.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = AppDimens.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The balance card is tracked as "balance" and then opens the load balance route.
            // Routes are plain strings that must match the names registered in the navigation
            // graph.
            LoadOptionItem(
                onClick = {
                    sharedViewModel.trackLoadOptionsClick("balance")

                    navController.navigate("airtime_load_balance_screen")
                },
                loadOptionIcon = painterResource(id = R.drawable.ic_load_option_1),
                label = stringResource(R.string.load_options_balance)
            )
            // The gap between the two cards reuses the content padding value.
            Spacer(modifier = Modifier.height(AppDimens.contentPadding))
            // The packages card follows the same track-then-navigate order, using the "package"
            // key and the telco packages route.
            LoadOptionItem(
                onClick = {
                    sharedViewModel.trackLoadOptionsClick("package")
                    navController.navigate("airtime_telco_packages_screen")
                },
                loadOptionIcon = painterResource(id = R.drawable.ic_load_option_2),
                label = stringResource(R.string.load_options_packages)
            )
        }
    }
}
