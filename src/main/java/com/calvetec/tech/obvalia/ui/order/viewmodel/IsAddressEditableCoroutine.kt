/*
 * Runs the address editability check for the order screen. addressEditableState moves to Loading,
 * then to Loaded with the repository's boolean, or to Error on failure.
 */
package com.calvetec.tech.obvalia.ui.order.viewmodel

import result.Result

class IsAddressEditableCoroutine(private val viewModel: OrderViewModel) {
    suspend fun invokeSuspend() {
        viewModel.addressEditableState.value = AddressEditableState.Loading()

        when (val response = viewModel.addressRepository.isAddressEditable()) {
            is Result.Success -> {
                viewModel.addressEditableState.value = AddressEditableState.Loaded(response.data)
            }

            is Result.Error -> {
                viewModel.addressEditableState.value = AddressEditableState.Error(response.message)
            }
        }
    }
}
