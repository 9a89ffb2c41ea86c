/*
 * Turns the current registration event into navigation and side effects. A fetched store or an
 * offline result marks the shared session as saved, copies the selected location into the address
 * state and opens the catalogue. A map request opens the map screen, and errors are routed by
 * their code. The screen runs this inside a LaunchedEffect keyed on the event, so run is called
 * once for each new event value.
 */
package app.onboarding.introduction

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavController
import app.mapper.addressToPrefs
import app.permission.PermissionRequester
import com.calvetec.tech.obvalia.data.datasource.local.cache.address.prefs.AddressPrefs
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import com.calvetec.tech.obvalia.ui.onboarding.registration.RegistrationEvent
import com.calvetec.tech.obvalia.ui.onboarding.registration.RegistrationViewModel

// Kotlin Source
class CatalogNavigationEffect(
    private val selectedAddress: MartSharedViewModel,
    private val addressState: androidx.compose.runtime.MutableState<AddressPrefs?>,
    private val model: RegistrationViewModel,
    private val navController: NavController,
    private val launchGpsIntent: PermissionRequester,
    private val costs: Context,
    private val registrationState: androidx.compose.runtime.MutableState<RegistrationEvent>
) {
    suspend fun run() {
        // Any other event, including Loading, falls through to the empty branch and does nothing
        // here.
        when (val state = registrationState.value) {
            is RegistrationEvent.StoreFetched -> {
                selectedAddress.hasSavedSession=true
                // If no location is selected, the address state becomes null rather than keeping
                // its old value.
                addressState.value = model.selectedLocationState.value?.let { addressToPrefs(it) }
                model.loadInitialState()
                navController.navigateToRoute("catalogue")
            }

            is RegistrationEvent.Offline -> {
                selectedAddress.hasSavedSession=true
                addressState.value = model.selectedLocationState.value?.let { addressToPrefs(it) }
                // Unlike StoreFetched, this branch does not reset the view model before leaving.
                navController.navigateToRoute("catalogue")
            }

            is RegistrationEvent.NavigateToMap -> {
                model.loadInitialState()
                navController.navigateToRoute("onboarding_map_screen")
            }

            is RegistrationEvent.Error -> {
                // Whatever the code, loadInitialState runs after this branch.
                when (state.code) {
                    2011 -> navController.navigateToRoute("service-unavailable")
                    2005 -> launchGpsIntent.requestPermission()
                    else -> Toast.makeText(costs, state.message, Toast.LENGTH_SHORT).show()
                }
                model.loadInitialState()
            }

            else -> {}
        }
    }
}
// End of file: app/onboarding/introduction/CatalogNavigationEffect.kt
