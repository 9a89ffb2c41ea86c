/*
 * Copies a place from the place search into the form fields and the map's position state.
 */
package address

import com.calvetec.tech.obvalia.ui.onboarding.registration.RegistrationViewModel
import com.google.android.libraries.places.api.model.Place

class SetAddressCoroutine(
    private val place: Place,
    private val viewModel: RegistrationViewModel
) {
    suspend fun invokeSuspend() {

            var locality = ""

            place.addressComponents?.asList()?.forEach {
                // Only each component's first type is checked. The last match wins, and no match
                // leaves the locality empty.
                if (it.types.first() == "locality") {
                    locality = it.name ?: ""
                }
            }

            viewModel.formState.value.latLng = place.latLng

            viewModel.formState.value.address = place.address.orEmpty()

            viewModel.formState.value.locality = locality

            // The form keeps a null position, but the map falls back to the default.
            viewModel.latLngState.value = place.latLng ?: MapDefaults.defaultLocation

    }
}
