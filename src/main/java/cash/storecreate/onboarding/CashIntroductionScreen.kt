/*
 * Shows the cash top-up onboarding screen and drives the store lookup that follows its confirm
 * button. ConfirmBazaarAction may start fetchStore, and one LaunchedEffect handles the resulting
 * uiState: it resets the state, then navigates, or asks for location permissions on
 * LimitReachedState. Granted permissions lead to checkLocationSettings, and success sets
 * resolutionResolved. That flag composes ObserveLocation, whose handlers either resolve an address
 * and create the store or fall back to address_select_screen. An ErrorState with code -100 keeps a
 * no-internet overlay visible.
 */
package cash.storecreate.onboarding

import android.app.Activity.RESULT_OK
import android.widget.Toast
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import com.tech.bazaar.topup.ui.common.utils.ObserveLocation
import com.tech.bazaar.topup.ui.common.utils.checkLocationSettings
import com.tech.bazaar.topup.ui.common.utils.rememberLocationPermissions
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateState.ErrorState
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateState.LoadingState
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateState.NotFoundState
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateState.LimitReachedState
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateState.StoreCreatedState
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateState.StoreFetchedState
import app.topup.flow.FlowPropertiesHolder
import app.feedback.UppercaseButton
import app.feedback.AnimatedMessage
import app.feedback.showNoInternetScreen
import topup.ui.common.TopBar
import steps.StepsList
import app.theme2.AppDimens
import theme.NoInternetBackgroundColor
import theme.NoInternetContentColor
import theme.PrimaryButtonColor

/**
 * viewModel defaults to a Hilt-provided instance, but topUpSharedViewModel must be passed in,
 * because its repository and initialized flag are used on the store paths.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CashIntroductionScreen(
    navController: NavHostController,
    viewModel: StoreCreateViewModel = hiltViewModel(),
    topUpSharedViewModel: TopUpSharedViewModel
) {
    val context = LocalContext.current
    // When true, the confirm button fetches a store and lets the effect below navigate. When
    // false, it goes straight to load_coin_screen.
    val isNewUser = FlowPropertiesHolder.flowPropertiesState.current.isStoreCreationFlow
    val store by viewModel.uiState
    // Set to true either by a RESULT_OK from the launcher below or by SetTrueAction, and it gates
    // the ObserveLocation call further down.
    val resolutionResolved = remember { mutableStateOf(false) }
    // Keeps the offline outcome of the last error, because the state is reset once it is handled.
    val noInternet = remember { mutableStateOf(false) }
    // Launches the IntentSenderRequest that checkLocationSettings passes through
    // IntentSenderLauncher. Any result other than RESULT_OK leaves the flag false, so no location
    // is read.
    val intentSenderLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult(),
        onResult = {
            if (it.resultCode == RESULT_OK) {
                resolutionResolved.value = true
            }
        }
    )

    // A granted result continues into the settings check, and a denied one skips location entirely
    // and opens address_select_screen instead.
    val locationPermissionsLauncher =
        rememberLocationPermissions(onGranted = {
            checkLocationSettings(
                context,
                IntentSenderLauncher(intentSenderLauncher),
                SetTrueAction(resolutionResolved)
            )
        }, onDenied = {
            navController.navigate("address_select_screen")
        })
    // Runs again for each new uiState value. Each handled branch calls resetState before acting,
    // so an outcome is acted on once and is not still in uiState when the effect runs again.
    LaunchedEffect(key1 = store) {
        when (store) {
            is NotFoundState -> {
                viewModel.resetState()
                navController.navigate("service_unavailable_screen")
            }

            is StoreFetchedState, is StoreCreatedState -> {
                viewModel.resetState()
                // An existing store and a newly created store take the same exit, which is also
                // the path ConfirmBazaarAction takes for users outside the store-creation flow.
                topUpSharedViewModel.repository.trackError()
                navController.navigate("load_coin_screen")
            }

            is LimitReachedState -> {
                viewModel.resetState()
                // Location permissions are requested only for this state, so reaching the address
                // flow depends on the view model reporting LimitReachedState.
                locationPermissionsLauncher.launchMultiplePermissionRequest()
            }

            is ErrorState -> {
                val message = (store as? ErrorState)?.message ?: ""
                // Both fields are read before resetState clears the state. For example, code -100
                // sets the latch to true and any other code sets it back to false, and a null
                // message shows an empty toast.
                noInternet.value = (store as? ErrorState)?.code == -100
                viewModel.resetState()
                Toast.makeText(context, message, Toast.LENGTH_SHORT)
                    .show()
            }

            else -> {}
        }
    }
    Scaffold(
        topBar = {
            TopBar(title = "", onBack = BackPressAction(viewModel, navController = navController))
        }
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_cash_onboarding),
                contentDescription = "content description",
                modifier = Modifier.size(width = 240.dp, height = 170.dp)
            )
            OnboardingText()
            // Step texts appear in the order of this list.
            StepsList(
                Modifier
                    .padding(
                        horizontal = AppDimens.stepsHorizontalPadding,
                        vertical = AppDimens.stepsVerticalPadding
                    )
                    .fillMaxWidth(),
                listOf(R.string.step_1, R.string.step_2, R.string.step_3)
            )
            // The action captures isNewUser as it stood in this composition.
            UppercaseButton(
                PrimaryButtonColor,
                stringResource(R.string.coins_khareedein),
                ConfirmBazaarAction(viewModel, isNewUser, topUpSharedViewModel, navController)
            )
        }
        // Location settings are satisfied: fetch the current location once
        if (resolutionResolved.value) {
            // The flag is cleared before ObserveLocation is composed, so later recompositions do
            // not start another location read until the flag is set again.
            resolutionResolved.value = false
            ObserveLocation(
                context,
                LocationErrorHandler(viewModel, navController),
                LocationReceivedHandler(context, viewModel)
            )
        }
        val currentState = store
        // The live state and the latched flag are combined. For example, an ErrorState with code
        // -100 makes both true, and after resetState only noInternet.value keeps the overlay
        // visible.
        val isNoInternet = currentState is ErrorState && currentState.code == -100
        showNoInternetScreen(
            backgroundColor = NoInternetBackgroundColor,
            contentColor = NoInternetContentColor,
            isVisible = isNoInternet || noInternet.value
        )
    }
    // Placed after the Scaffold so the loading message sits over the screen, and it is visible
    // only while store is a LoadingState.
    AnimatedMessage(stringResource(R.string.loading_text), (store is LoadingState))
}


/**
 * Centred onboarding copy in h2 at medium weight, with horizontal and top padding but none below.
 */
@Composable
fun OnboardingText() {
    val text = stringResource(R.string.store_create_onboarding_text)
    Text(
        text = text,
        modifier = Modifier.padding(
            start = AppDimens.textHorizontalPadding,
            top = AppDimens.textTopPadding,
            end = AppDimens.textHorizontalPadding
        ),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h2.copy(fontWeight = FontWeight.Medium)
    )
}
