/*
 * Switches the registration screen to a new Loading event with a single state assignment.
 */
package com.calvetec.tech.obvalia.ui.onboarding.registration

class UpdateRegistrationStateToLoadingCoroutine(private val viewModel: RegistrationViewModel) {
    suspend fun invokeSuspend() {
        viewModel.registrationScreenState.value = RegistrationEvent.Loading()
    }
}
