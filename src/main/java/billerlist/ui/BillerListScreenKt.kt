/*
 * Shows the billers of one category inside a scaffold with a back bar. On entering composition it
 * asks the view model to fetch billers, then maps the current list state onto the list's loading,
 * empty and item inputs and onto the error view's flags. Clicking a biller logs an analytics event
 * before passing its id on.
 */
package billerlist.ui

import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import app.ui.components.showBackBar
import app.ui.components.NetworkErrorView as showNetworkError
import app.utility.UtilityType
import com.tech.bazaar.billpayment.ui.billerlist.viewmodel.BillerListState
import com.tech.bazaar.billpayment.ui.billerlist.viewmodel.BillerListViewModel
import com.tech.bazaar.billpayment.ui.billerlist.viewmodel.fetchBillers
import lanvono.BaseEvent
import kotlinx.coroutines.launch

/**
 * The category feeds both the top bar, through UtilityType.fromName, and fetchBillers, and
 * onProviderClick receives the provider id, not its name.
 */
@Composable
fun BillerListScreen(
    viewModel: BillerListViewModel = viewModel<BillerListViewModel>(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    category: String,
    onBack: () -> Unit,
    onProviderClick: (String) -> Unit
) {
    // remember has no keys, so the reference taken on the first composition is reused on every
    // recomposition.
    val providersStateRef = remember { viewModel.providersStateRef }
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            showBackBar(BackClickAction(viewModel, onBack), UtilityType.fromName(category))
        },
        content = { paddingValues ->

            // Loads the providers of the category on the view model's scope
            LaunchedEffect(viewModel.providersStateRef) {
                // The fetch runs in viewModelScope rather than the effect's own scope, so leaving
                // the screen does not cancel it. Because the effect is keyed on the state
                // reference, a new category alone starts no new fetch.
                viewModel.viewModelScope.launch { viewModel.fetchBillers(category) }
            }

            val state = providersStateRef.value
            BillerList(
                isLoading = state is BillerListState.Constants,
                isAlgorithmChanged = state is BillerListState.Empty,
                billers = (state as? BillerListState.Success)?.providers ?: emptyList(),
                onProviderClick = { provider ->
                    val analytics = viewModel.sessionStore
                    val properties = HashMap<String, String>()
                    properties["ft_billerName"] = provider.name
                    analytics.service.track(BaseEvent(properties, "biller_clicked"))
                    onProviderClick(provider.id)
                }
            )

            showNetworkError(
                isErrorEnabled = state is BillerListState.Error,
                isNetworkError = state is BillerListState.SessionExpired
            )
        }
    )
}
