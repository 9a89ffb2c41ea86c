/*
 * Reverse-geocodes a map position into the registration form. It uses the first address the
 * geocoder returns, or a fixed fallback form when nothing matches or the lookup throws an I/O
 * error. A found address is passed, on the main dispatcher, to SetAddressFromLocationCoroutine
 * launched in the view model's scope.
 */
package address

import android.location.Geocoder
import androidx.lifecycle.viewModelScope
import com.calvetec.tech.obvalia.ui.onboarding.registration.RegistrationViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.RegistrationState
import java.io.IOException

class SetAddressForStoreCreationCoroutine(
    private val geocoder: Geocoder,
    private val latLng: LatLng,
    private val viewModel: RegistrationViewModel,
    private val isStoreCreation: Boolean,
) {
    suspend fun invokeSuspend() {

            try {
                // This is the blocking overload, deprecated on newer Android versions, asked for
                // at most one result.
                @Suppress("DEPRECATION")
                val addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)

                // A null or empty list means no address matched the position.
                if (!addresses.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) {
                        val address = addresses[0]
                        // SetAddressFromLocationCoroutine rebuilds the whole form state from this
                        // single address.
                        viewModel.viewModelScope.launch {
                            SetAddressFromLocationCoroutine(viewModel, address).invokeSuspend()
                        }
                    }
                } else {
                    // No match for the position: fall back to the default location
                    viewModel.formState.value = RegistrationState(
                        MapDefaults.defaultLocation,
                        "Karachi, Pakistan",
                        "Karachi"
                    )
                }

            } catch (e: IOException) {
                // An I/O failure also falls back to the default location.
                viewModel.formState.value = RegistrationState(
                    MapDefaults.defaultLocation,
                    "Karachi, Pakistan",
                    "Karachi"
                )
            }

            // This runs after either branch. For store creation the view model reverse-geocodes
            // its address defaults, and an I/O error there is ignored.
            try {
                if (isStoreCreation) viewModel.reverseGeocodeAddressDefaults()
            } catch (e: IOException) {

            }

        }
    }
