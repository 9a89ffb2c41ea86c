/*
 * Hosts the registration map screen and wires the permission, place-search and location-settings
 * launchers to RegistrationViewModel. It reacts to each RegistrationEvent in
 * registrationScreenState. Navigation events copy the selected Address into the shared cart state,
 * reset the event and navigate. Errors are routed by code to a service-unavailable screen, a
 * store-fetch retry, a toast or the offline banner. The camera follows latLngState, and a denied
 * permission shows a snackbar that can open the app's system settings.
 */
package com.calvetec.tech.obvalia.ui.onboarding.registration

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.widget.Autocomplete
import com.google.maps.android.compose.rememberCameraPositionState
import com.tech.bazaar.talnevik.R
import app.feedback.AnimatedMessage
import app.feedback.showNoInternetScreen
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import address.SetAddressCoroutine
import app.mapper.addressToPrefs
import location.CurrentLocationProvider
import location.ExceptionHandler
import permission.rememberLocationPermissionState
import permissionhandler.LocationPermissionHandler
import app.theme2.BannerBackground
import app.theme2.BannerText
import app.onboarding.introduction.navigateToRoute

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RegistrationScreen(
    navController: NavHostController,
    model: RegistrationViewModel = hiltViewModel(),
    martSharedViewModel: MartSharedViewModel
) {
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    val registrationState = model.registrationScreenState
    // Set true only by the permission-result callback and passed to LocationPermissionHandler, so
    // it stays false until the user has answered the request.
    val permissionAnswered = remember { mutableStateOf(false) }
    val permissionState = rememberLocationPermissionState { permissionAnswered.value = true }
    // Remembers the shared view model's cartState reference, so assigning its value below writes
    // into state that the shared view model holds.
    val selectedAddress = remember { martSharedViewModel.cartState }

    // A cancelled or empty result does nothing. A chosen place clears isInitialLocation and is
    // applied to the model in a coroutine on the view model's scope.
    val placesLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                model.isInitialLocation = false
                val place = Autocomplete.getPlaceFromIntent(intent)
                model.viewModelScope.launch { SetAddressCoroutine(place, model).invokeSuspend() }
            }
        }
    }

    // The camera starts on the model's stored coordinates at zoom 18; later moves keep whatever
    // zoom the camera has by then.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(model.latLngState.value, 18f)
    }

    // Once the user accepts the location-settings prompt, this fetches the current location and
    // moves the camera there at the current zoom; a null location leaves the camera where it is.
    val locationSettingsLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                CurrentLocationProvider(context).getCurrentLocation(MainScope(), ExceptionHandler) { location ->
                    location?.let { cameraPositionState.position = CameraPosition.fromLatLngZoom(LatLng(it.latitude, it.longitude), cameraPositionState.position.zoom) }
                }
            }
        }

    // Keeps the map camera on the view model's current location
    LaunchedEffect(model.latLngState.value) {
        // The effect restarts when the key changes, and snapshotFlow also emits any later changes
        // within one run.
        snapshotFlow { model.latLngState.value }.collect {
            cameraPositionState.position = CameraPosition.fromLatLngZoom(it, cameraPositionState.position.zoom)
        }
    }

    // Runs once per new event value. Every handled event except the -100 error calls
    // loadInitialState, so an equal event emitted later is again a change that this effect
    // handles.
    LaunchedEffect(registrationState.value) {
        when (registrationState.value) {
            is RegistrationEvent.NavigateToMap -> {
                // Stores addressToPrefs of the chosen Address, or null when none is selected,
                // before the map screen opens.
                selectedAddress.value = model.selectedLocationState.value?.let { addressToPrefs(it) }
                model.loadInitialState()
                navController.navigate("onboarding_map_screen")
            }
            is RegistrationEvent.NavigateToMapWithNewAddress -> {
                selectedAddress.value = model.selectedLocationState.value?.let { addressToPrefs(it) }
                // This flag is the only difference from the NavigateToMap branch.
                martSharedViewModel.isAddressChanged = true
                model.loadInitialState()
                navController.navigate("onboarding_map_screen")
            }
            // The store made at the confirmed location opens the catalogue, as a fetched store does.
            is RegistrationEvent.StoreCreated -> {
                // Marks a saved session, then opens the catalogue through navigateToRoute instead
                // of navigate.
                martSharedViewModel.hasSavedSession = true
                selectedAddress.value = model.selectedLocationState.value?.let { addressToPrefs(it) }
                model.loadInitialState()
                navController.navigateToRoute("catalogue")
            }
            is RegistrationEvent.NavigateBack, is RegistrationEvent.AddressUpdated -> {
                // Back and address-updated share this path: the selection is saved and the screen
                // popped, with no new route.
                selectedAddress.value = model.selectedLocationState.value?.let { addressToPrefs(it) }
                navController.popBackStack()
                model.loadInitialState()
            }
            is RegistrationEvent.Error -> {
                // For code -100, the else branch shows a toast and the state stays Error, so the
                // offline banner below remains until another event replaces it.
                val error = registrationState.value as? RegistrationEvent.Error
                val code = error?.code
                if (code == 2011) {
                    navController.navigate("service-unavailable")
                } else if (code == 2005) {
                    // Reset first, so the Loading state set by the retry is kept.
                    model.loadInitialState()
                    // Launched on the view model's scope, so the retry is not cancelled when this
                    // effect restarts for the new state.
                    model.viewModelScope.launch { FetchStoreCoroutine(model).invokeSuspend() }
                } else {
                    Toast.makeText(context, error?.message, Toast.LENGTH_SHORT).show()
                }
                // Reset so the same error code can be handled again; the offline error is kept so
                // its banner stays visible.
                if (code != 2005 && code != -100) {
                    model.loadInitialState()
                }
            }
            else -> Unit
        }
    }

    // Set true by the denied-permission callback; the effect below shows the snackbar once and
    // then clears the flag, so a later denial can raise it again.
    val showPermissionSnackbar = remember { mutableStateOf(false) }
    val permissionDeniedMessage = stringResource(R.string.permission_denied_settings)

    LaunchedEffect(showPermissionSnackbar.value) {
        // The effect also reruns when the flag is cleared back to false; this return skips that
        // run.
        if (!showPermissionSnackbar.value) {
            return@LaunchedEffect
        }
        // Suspends until the snackbar is dismissed or its Settings action is tapped.
        val result = scaffoldState.snackbarHostState.showSnackbar(
            permissionDeniedMessage,
            "Settings",
            SnackbarDuration.Short
        )
        if (result == SnackbarResult.ActionPerformed) {
            // Opens the app's system settings page
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.data = Uri.parse("package:" + context.packageName)
            // Lets startActivity launch from a context that need not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        showPermissionSnackbar.value = false
    }

    // On grant, the analytics event is sent from the composable body, and the location effect
    // starts inside LaunchedEffect(Unit), which runs once while that branch stays composed. On
    // denial, only the snackbar flag is set.
    LocationPermissionHandler(
        permissionState,
        permissionAnswered.value,
        {
            model.onGpsPermissionGranted()
            LaunchedEffect(Unit) {
                RegistrationScreenEffect(model, context, locationSettingsLauncher, cameraPositionState)
            }
        },
        {
            LaunchedEffect(Unit) {
                showPermissionSnackbar.value = true
            }
        }
    )

    Scaffold(scaffoldState = scaffoldState) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // Fully qualified, so this calls the address package's composable of the same name,
            // not this function.
            address.RegistrationScreen(cameraPositionState, model, navController, context, placesLauncher)
        }
        val screenState = registrationState.value
        // Only the -100 error shows the banner; every other error is reset or replaced.
        showNoInternetScreen(
            backgroundColor = BannerBackground,
            contentColor = BannerText,
            isVisible = screenState is RegistrationEvent.Error && screenState.code == -100
        )
    }

    // Tracks the same event state, so any reset to Initial hides the loading message.
    AnimatedMessage(stringResource(R.string.loading_text), registrationState.value is RegistrationEvent.Loading)
}
