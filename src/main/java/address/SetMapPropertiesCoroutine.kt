/*
 * Replaces the view model's map properties with the given ones, which the registration screen
 * passes to the map view.
 */
package address

import com.calvetec.tech.obvalia.ui.onboarding.registration.RegistrationViewModel
import com.google.maps.android.compose.MapProperties

class SetMapPropertiesCoroutine(
    private val viewModel: RegistrationViewModel,
    private val mapProperties: MapProperties
) {
    suspend fun invokeSuspend() {
        viewModel.mapUiState.value = mapProperties
    }
}
