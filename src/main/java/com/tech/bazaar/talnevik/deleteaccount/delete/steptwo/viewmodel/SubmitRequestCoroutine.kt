/*
 * Sends the deletion request with the typed reason. It moves uiState to Loading, then to Success
 * or Failure, each carrying a message from string resources.
 */
package com.tech.bazaar.talnevik.deleteaccount.delete.steptwo.viewmodel

import androidx.lifecycle.viewModelScope
import com.tech.bazaar.talnevik.R
import kotlinx.coroutines.launch

fun DeleteAccountStep2ViewModel.submitRequest() {
    viewModelScope.launch {
        uiState.value = SubmitState.Loading
        val isSuccess =
            accountRepository.deleteUserAccount(reasonInput.value)

        // Any false result is reported as a connection failure.
        if (isSuccess) {
            uiState.value =
                SubmitState.Success(resourceHandler.getString(R.string.request_recieved))
            return@launch
        }
        uiState.value =
            SubmitState.Failure(resourceHandler.getString(R.string.connection_failure_message))
    }
}
