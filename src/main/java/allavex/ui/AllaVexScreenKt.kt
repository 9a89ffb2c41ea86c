package allavex.ui

import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import components.showBackBar
import components.showNetworkError
import app.utility.UtilityType
import com.tech.bazaar.billpayment.ui.allavex.viewmodel.AllaVexState
import com.tech.bazaar.billpayment.ui.allavex.viewmodel.AllaVexViewModel
import com.tech.bazaar.billpayment.ui.allavex.viewmodel.FetchAllaVexCoroutine
import lanvono.BaseEvent
import kotlinx.coroutines.launch

/**
 * isLoading is true only for the Constants state, and the list gets items only on Success.
 */
@Composable
fun AllaVexScreen(
    viewModel: AllaVexViewModel = viewModel<AllaVexViewModel>(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    category: String,
    onBack: () -> Unit,
    onProviderClick: (String) -> Unit
) {
    // Remembered without keys, so the first ref is kept for the life of this composition even if a
    // different viewModel is passed later.
    val providersStateRef = remember { viewModel.providersStateRef }
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            showBackBar(BackClickAction(viewModel, onBack), UtilityType.fromName(category))
        },
        content = { paddingValues ->

            // Loads the providers of the category on the view model's scope
            LaunchedEffect(viewModel.providersStateRef) {
                // Launched on viewModelScope rather than the effect's own scope, so the fetch is
                // not cancelled when this content leaves composition; the effect reruns only if
                // the ref instance changes.
                viewModel.viewModelScope.launch(block = FetchAllaVexCoroutine(viewModel, category, null))
            }

            val state = providersStateRef.value
            AllaVexList(
                isLoading = state is AllaVexState.Constants,
                isEmpty = state is AllaVexState.Empty,
                items = (state as? AllaVexState.Success)?.providers ?: emptyList(),
                onItemClick = { provider ->
                    val analytics = viewModel.sessionStore
                    val properties = HashMap<String, String>()
                    properties["ft_billerName"] = provider.name
                    analytics.service.track(BaseEvent(properties, "biller_clicked"))
                    onProviderClick(provider.id)
                }
            )

            showNetworkError(
                isError = state is AllaVexState.Error,
                isSessionExpired = state is AllaVexState.SessionExpired
            )
        }
    )
}
