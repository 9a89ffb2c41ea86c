/*
 * Onboarding screen that shows the category catalogue, asks for location permission and GPS, and
 * hands registration events to CatalogNavigationEffect. When permission is granted, the location
 * settings prompt runs and sets isGpsEnabled. That flag triggers a one-off current location
 * request, and the view model reverse geocodes the result. Every route change goes through
 * navigateToRoute, which passes a route id to the host activity instead of using the NavController
 * graph.
 */
package app.onboarding.introduction

import android.app.Activity
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewModelScope
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.NavController
import app.util.newMapWrapper
import app.category.ui.CategoryBanner
import app.feedback.AnimatedMessage
import app.feedback.showAnimatedLabel
import app.dialog.requestLocationSettings
import app.location.RequestCurrentLocation
import app.location.rememberLocationPermission
import support.findComponentActivity
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import com.calvetec.tech.obvalia.ui.onboarding.registration.RegistrationEvent
import com.calvetec.tech.obvalia.ui.onboarding.registration.RegistrationViewModel
import com.calvetec.tech.obvalia.ui.onboarding.registration.UpdateRegistrationStateToLoadingCoroutine
import com.google.android.gms.maps.model.LatLng
import com.tech.bazaar.talnevik.R
import location.CommerceNavigator
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.theme2.AppDimens

// Kotlin Source
@Composable
@Suppress("DEPRECATION")
fun IntroductionCatalogScreen(
    navController: NavController,
    model: RegistrationViewModel=viewModel(),
    martSharedViewModel: MartSharedViewModel
) {

    val costs=LocalContext.current
    val registrationState = model.registrationScreenState
    // Becomes true once location settings are satisfied. It triggers the location request below
    // and is reset straight away.
    val isGpsEnabled= remember { mutableStateOf(false) } 
    val categoryList =rememberSaveable { DefaultCategoriesProvider() }
    val selectedAddress=remember { martSharedViewModel.cartState }
    // Only RESULT_OK sets the flag, so a cancelled settings dialog leaves it false.
    val isGpsEnabledResultLauncher2 = androidx.activity.compose.rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult()) { it: ActivityResult ->
        if (it.resultCode == Activity.RESULT_OK)
            isGpsEnabled.value = true
    }
    // The first lambda checks location settings and notifies the view model. The second logs a
    // denial event and falls back to the map screen.
    val launchGpsIntent =       rememberLocationPermission(
                    {
                        // Settings can set the flag in two ways: through the launched dialog's
                        // result or directly through EnableFlagAction.
                        requestLocationSettings(
                            costs,
                            IntentSenderLauncher(isGpsEnabledResultLauncher2),
                            EnableFlagAction(isGpsEnabled)
                        )
                        model.onGpsPermissionGranted()
                    },
                    {
                        val analytics = model.analytics
                        analytics.tracker.track(newMapWrapper(analytics, null, "com_gps_permission_denied"))
                        navController.navigateToRoute("onboarding_map_screen")
                    }
                )

    // Keyed on Unit, so the visit event is tracked once each time the screen enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        val analytics = model.analytics
        analytics.tracker.track(newMapWrapper(analytics, null, "com_onboarding_screen_visited"))
    }
    // Restarts whenever the event value changes, so each distinct registration event is handled
    // once.
    LaunchedEffect(key1 = registrationState.value) {
        CatalogNavigationEffect(martSharedViewModel, selectedAddress, model, navController, launchGpsIntent, costs, registrationState).run()
    }

    if (isGpsEnabled.value){
        // Reset in the same pass so the location request does not start again on the next
        // recomposition.
        isGpsEnabled.value = false
        RequestCurrentLocation(costs,
            fun (it: Exception) {
                // On failure, the registration state is moved to loading and the user is sent to
                // the map screen.
                model.viewModelScope.launch { UpdateRegistrationStateToLoadingCoroutine(model).invokeSuspend() }
                navController.navigateToRoute("onboarding_map_screen")
            },
            fun(it: Location) {
                // Address lookup uses the device's default locale.
                val geocoder = Geocoder(costs, Locale.getDefault())
                model.reverseGeocode(LatLng(it.latitude, it.longitude), geocoder, true)
            }
        )
    }

    Scaffold(topBar = storeTopBar) {_->
        Column {
            CategoryBanner()
            Box {
                LazyColumn(modifier = Modifier.fillMaxSize().testTag(DefaultCategoriesProvider.TAG_CATALOG_LIST), state = rememberLazyListState()) {
                    CategoryListContent(categoryList, model).invoke(this)
                }
                Box(modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = AppDimens.defaultPadding)) {
                    // The label shows only while selectedState holds a number that converts to 1
                    // with toInt.
                    showAnimatedLabel(stringResource(R.string.order_details), ((martSharedViewModel.selectedState.value as Number).toInt() == 1))
                }
            }
        }
    }
    // Drawn after the Scaffold, and shown while the registration state is Loading.
    AnimatedMessage(message = stringResource(R.string.loading_text), boolean = registrationState.value is RegistrationEvent.Loading)
}

/**
 * Finds the host activity from the NavController's context; the cast throws if that activity is
 * not a CommerceNavigator. The route is passed under the route_id key.
 */
fun NavController.navigateToRoute(route: String) {
    val activity = context.findComponentActivity() as CommerceNavigator
    val bundle = Bundle()
    bundle.putString("route_id", route)
    activity.navigateToObvaLia(bundle)
}
// End of file: app/onboarding/introduction/IntroductionCatalogScreen.kt
