/*
 * Replaces the registration form with a new state built from a geocoder address: its coordinates,
 * first address line and locality.
 */
package address

import android.location.Address
import com.calvetec.tech.obvalia.ui.onboarding.registration.RegistrationViewModel
import com.google.android.gms.maps.model.LatLng
import state.RegistrationState

class SetAddressFromLocationCoroutine(
    private val viewModel: RegistrationViewModel,
    private val address: Address
) {
    suspend fun invokeSuspend() {

                // A missing locality becomes an empty string.
                val locality = address.locality.orEmpty()

                viewModel.formState.value = RegistrationState(
                    latLng = LatLng(address.latitude, address.longitude),
                    address = address.getAddressLine(0).toString(),
                    locality = locality
                )

            }
        }
