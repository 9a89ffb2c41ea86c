/*
 * Confirms the registration address. When the repository has no cart, it starts store creation and
 * stops. Otherwise it compares the location provider's address with the form's coordinates. It
 * then either launches an address update or pops the back stack.
 */
package com.calvetec.tech.obvalia.ui.onboarding.registration

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import kotlinx.coroutines.launch

class ConfirmAddressAction(
    private val viewModel: RegistrationViewModel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        val shippingAddress = with(viewModel) {
            // Without a store, the store is created at the confirmed address and the method returns
            // without updating or navigating.
            addressRepository.getCart() ?: run {
                viewModelScope.launch {
                    CreateStoreCoroutine(viewModel)
                }
                // This return exits invoke itself, since with and run are inline. The launched
                // coroutine keeps running after invoke has returned.
                return
            }
        }

        val locationAddress = viewModel.locationProvider.getAddress()
        // A mismatch in either coordinate counts as changed. If both sides are null, null != null
        // is false, so it navigates back. If only one side is null, it counts as changed.
        val updatedAddress = (locationAddress?.latitude != viewModel.formState.value.latLng?.latitude ||
                locationAddress?.longitude != viewModel.formState.value.latLng?.longitude)

        if (updatedAddress) {
            viewModel.viewModelScope.launch {
                UpdateAddressCoroutine(viewModel).invokeSuspend()
            }
        } else {
            navController.popBackStack()
        }
    }
}
