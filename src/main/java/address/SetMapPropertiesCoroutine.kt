package address

import com.calvetec.tech.obvalia.ui.onboarding.registration.RegistrationViewModel

class SetMapPropertiesCoroutine(
    private val viewModel: RegistrationViewModel,
    private val mapProperties: am.t_2
) {
    /**
     * Replaces the map state wholesale, with no merge into the previous properties.
     */
    suspend fun invokeSuspend() {
        viewModel.mapUiState.value = mapProperties
    }
}
