/*
 * Renders the shared TopBar titled with the coins_request string and wires its back action to
 * OnBackClick, which logs the press before the Activity goes back.
 */
package requestlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.topup.ui.cash.requestlist.viewmodel.RequestListViewModel
import topup.ui.common.TopBar

@Composable
fun TopBarContent(
    viewModel: RequestListViewModel,
    navController: NavController
) {
    TopBar(
        stringResource(id = R.string.coins_request),
        onBack = OnBackClick(viewModel, navController)
    )
}
