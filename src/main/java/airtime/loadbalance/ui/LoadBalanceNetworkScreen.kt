/*
 * Builds the balance-loading screen. It seeds phone, validity, network-list, selected-network and
 * processing state from both view models, runs a one-time config refresh and balance fetch, and
 * keeps the saveable network list in step with balanceState as results arrive. All these holders
 * go to LoadBalanceScreen inside a Scaffold whose top bar pops back, and a ProgressLoader shows
 * while balanceState is Loading.
 */
package airtime.loadbalance.ui

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavController

import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel
import com.tech.bazaar.talnevik.R

import app.airtime.ui.TopBar
import app.components.ProgressLoader
import result2.ApiResult
import app.theme2.ColorPalette

/** Composable function to show TopUp Options */
@Composable
fun LoadBalanceNetworkScreen(
    navController: NavController,
    loadBalanceViewModel: LoadBalanceViewModel = viewModel(),
    airtimeSharedViewModel: AirtimeSharedViewModel,
) {
    val context = LocalContext.current
    // Falls back to an empty string when there is no user or no phone number, so the validity
    // check below starts false.
    val phoneNumberState = remember {
        mutableStateOf(airtimeSharedViewModel.userState.value?.phoneNumber ?: "")
    }
    // remember computes this once from the first number: an 11-character number starts valid, and
    // a 10-character one starts invalid.
    val isPhoneValid = remember { mutableStateOf(phoneNumberState.value.length == 11) }
    val networkState = loadBalanceViewModel.balanceState
    val networkList = rememberSaveable { mutableStateOf(networkState.value.data) }
    // This flag is saved across recreation, so once the first fetch sets it to true,
    // FetchBalanceEffect skips refetching the balance.
    val isProcessingState = rememberSaveable(init = InitialFalseSupplier)

    // Keyed on Unit, so it starts once when the screen enters composition and is cancelled when
    // the screen leaves.
    LaunchedEffect(Unit) {
        FetchBalanceEffect(
            airtimeSharedViewModel,
            loadBalanceViewModel,
            isProcessingState,
        ).fetch()
    }

    val selectedNetwork = rememberSaveable {
        // Starts null when there is no user or no telco config.
        mutableStateOf(airtimeSharedViewModel.userState.value?.telcoConfig?.telcoId)
    }

    // Loading keeps the previous list, while ServerError, ListResult and Empty assign whatever
    // data they carry, and any other result is ignored.
    when (networkState.value) {
        is ApiResult.DataResult -> {
            val state = networkState.value.data
            networkList.value = state
            // Called once for each DataResult value, not on every recomposition.
            LaunchedEffect(networkState.value) {
                loadBalanceViewModel.loadNetworks()
            }
        }
        is ApiResult.Loading -> {
        }
        is ApiResult.ServerError,
        is ApiResult.ListResult,
        is ApiResult.Empty -> {
            networkList.value = networkState.value.data
        }
        else -> {}
    }

    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(R.string.load_options_balance),
                onBack = PopBackWithSavedNetwork(navController, airtimeSharedViewModel),
            )
        },
        content = {
            ConstraintLayout {
                LoadBalanceScreen(
                    phoneNumber = phoneNumberState,
                    isPhoneValid = isPhoneValid,
                    selectedNetwork = selectedNetwork,
                    networkList = networkList,
                    networkState = networkState,
                    loadBalanceViewModel = loadBalanceViewModel,
                    navController = navController,
                    context = context,
                    sharedViewModel = airtimeSharedViewModel,
                )
            }
            ProgressLoader(
                color = ColorPalette.loaderColor,
                backgroundColor = ColorPalette.loaderBackgroundColor,
                isLoading = networkState.value is ApiResult.Loading,
            )
        }
    )
}
