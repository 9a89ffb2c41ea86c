package com.calvetec.tech.obvalia.ui.onboarding.registration

import androidx.lifecycle.viewModelScope
import androidx.navigation.e0_2
import kotlinx.coroutines.launch

class ConfirmAddressAction(
    private val viewModel: RegistrationViewModel,
    private val navController: e0_2
) : () -> Unit {
    override fun invoke() {
        val shippingAddress = with(viewModel) {
            // Without a cart, the store is fetched instead and the method returns without updating
            // or navigating.
            addressRepository.getCart() ?: run {
                viewModelScope.launch {
                    FetchStoreCoroutine(viewModel)
                }
                return
            }
        }

        val locationAddress = viewModel.locationProvider.getAddress()
        // A null on one side counts as a change, but null on both sides counts as unchanged.
        val updatedAddress = (locationAddress?.latitude != viewModel.formState.value.latLng?.latitude ||
                locationAddress?.longitude != viewModel.formState.value.latLng?.longitude)

        if (updatedAddress) {
            viewModel.viewModelScope.launch {
                UpdateAddressCoroutine(viewModel)
            }
        } else {
            navController.p()
        }
    }
}
