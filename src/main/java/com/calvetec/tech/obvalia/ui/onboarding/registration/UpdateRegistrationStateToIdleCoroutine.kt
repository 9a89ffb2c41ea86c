/*
 * Puts the registration screen back into Idle with a single state assignment.
 */
package com.calvetec.tech.obvalia.ui.onboarding.registration

class UpdateRegistrationStateToIdleCoroutine(private val viewModel: RegistrationViewModel) {
    suspend fun invokeSuspend() {
        viewModel.registrationScreenState.value = RegistrationEvent.Idle
    }
}
