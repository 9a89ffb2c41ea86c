package com.tech.bazaar.talnevik.velrilio.view

import android.app.AlertDialog
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.databinding2.TextInputBinding
import app.extensions.clearInputError
import app.extensions.showInputError
import app.extensions.textOf
import com.google.android.material.textfield.TextInputLayout
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.velrilio.model.CreateStoreRequestModel
import com.tech.bazaar.talnevik.velrilio.viewmodel.VelrilioViewModel
import kotlinx.coroutines.launch
import velrilio.store.createStoreSuspend

/** Form helpers of the shop registration screen. */

/** Clears the row's error as soon as its field takes focus again. */
fun TextInputLayout.bindLayout(editText: EditText) {
    editText.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) clearInputError(editText) }
}

/** Leaves the screen the way the back key does. */
fun Fragment.closeFragment() = requireActivity().onBackPressedDispatcher.onBackPressed()

/**
 * Checks store name, address, then shop type; only the first empty one is marked with its error.
 */
fun Fragment.isValid(binding: TextInputBinding): Boolean = when {
    binding.storeNameInput.textOf().isEmpty() -> {
        binding.storeName.showInputError(getString(R.string.shop_name_error), binding.storeNameInput); false
    }
    binding.addressInput.textOf().isEmpty() -> {
        binding.address.showInputError(getString(R.string.shop_address_error), binding.addressInput); false
    }
    binding.shopTypeInput.textOf().isEmpty() -> {
        binding.shopType.showInputError(getString(R.string.shop_type_error), binding.shopTypeInput); false
    }
    else -> true
}

/** The request itself, or null when it lacks a name, an owner, a type or a picked address. */
fun CreateStoreRequestModel.validate(): CreateStoreRequestModel? =
    takeIf { !shopName.isNullOrBlank() && !userName.isNullOrBlank() && storeType.isNotBlank() && shopAddress != null }

/** Sends the request in the view model's scope; the result arrives on [VelrilioViewModel.responseCode]. */
fun VelrilioViewModel.createStore(request: CreateStoreRequestModel) =
    viewModelScope.launch { createStoreSuspend(request) }

fun Fragment.showErrorAlertDialog(message: String) {
    AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
}
