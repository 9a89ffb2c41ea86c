package com.calvetec.tech.obvalia.ui.catalog.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.analytics5.ProductShareTracker
import app.domain.usecase.UpdateAddressUseCase
import kotlinx.coroutines.launch
import search.repo.SearchRepository

/**
 * Simple ViewModel that makes a call to retrieve the categories from the repository and exposes them to the UI
 * via [uiState].
 */
internal class CatalogueViewModel(
    application: Application,
    val catalogueRepository: SearchRepository,
    val catalogueCache: UpdateAddressUseCase,
    val analytics: ProductShareTracker
) : AndroidViewModel(application) {
    /**
     * Starts as Loading so the screen shows progress before any fetch runs; Compose reads this
     * MutableState directly.
     */
    val uiState: MutableState<CatalogueUiState> = mutableStateOf(CatalogueUiState.Loading)

    /**
     * The write runs inside viewModelScope, so it is dropped once the ViewModel has been cleared.
     */
    fun updateCatalogueScreenStateToIdle() {
        viewModelScope.launch {
            uiState.value = CatalogueUiState.Idle
        }
    }
}
