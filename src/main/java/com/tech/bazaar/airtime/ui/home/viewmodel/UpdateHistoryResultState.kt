/*
 * Sets the view model's history uiState to Loading when invoked.
 */
package com.tech.bazaar.airtime.ui.home.viewmodel

 internal class UpdateHistoryResultState(
    private val model: IntroScreenViewModel
 ) {
    suspend operator fun invoke() {
        model.uiState.value = HistoryUiState.Loading
    }
 }
