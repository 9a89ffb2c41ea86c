/*
 * Holds the second deletion step's form text and submit state. The submitRequest extension writes
 * uiState, and screens can collect it directly or through sharedState.
 */
package com.tech.bazaar.talnevik.deleteaccount.delete.steptwo.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import deletion.DeleteRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import app.profile.repository.KhataUserProfileRepository
import app.shared.StringProvider

class DeleteAccountStep2ViewModel(
    val accountRepository: KhataUserProfileRepository,
    val deleteRepository: DeleteRepository,
    val resourceHandler: StringProvider,
) : ViewModel() {

    // --- UI State ---
    val uiState = MutableStateFlow<SubmitState>(SubmitState.Idle)

    /**
     * Shares uiState only while collectors exist, starting from Idle, and mirrors every value
     * written to uiState.
     */
    val sharedState: StateFlow<SubmitState> = uiState
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = SubmitState.Idle
        )

    // --- Form Input ---
    val reasonInput = mutableStateOf("")

}
