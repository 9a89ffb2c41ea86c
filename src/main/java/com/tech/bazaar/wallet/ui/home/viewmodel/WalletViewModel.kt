package com.tech.bazaar.wallet.ui.home.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import java.util.HashMap
import lanvono.BaseEvent
import androidx.compose.runtime.mutableStateOf
import uistate.UiState
import androidx.lifecycle.viewModelScope
import app.wallet.WalletState
import kotlinx.coroutines.launch
import result.ApiResult
import app.wallet2.WalletUseCase
import app.wallet2.WalletUseCaseImpl
import source.WalletDataSource as BalanceRepository
import remote.WalletDataSourceImpl as BalanceRepositoryImpl
import app.analytics.EventLogger as AnalyticsTracker

/**
 * WalletViewModel - Manages wallet UI state and interactions
 */
class WalletViewModel(
    application: Application,
    walletRepository: WalletUseCaseImpl,
    balanceRepository: BalanceRepositoryImpl,
    analytics: AnalyticsTracker
) : AndroidViewModel(application) {

    val walletRepository: WalletUseCase = walletRepository
    val balanceRepository: BalanceRepository = balanceRepository
    val analytics: AnalyticsTracker = analytics

    /**
     * Initial balance state is taken once from hasWallet() when the view model is built.
     */
    val balance = mutableStateOf(walletRepository.hasWallet())
    val transactions = mutableStateOf<WalletState>(WalletState.Loading(walletRepository.getWallet()))
    /**
     * Tab index starts at 0, the first tab.
     */
    val selectedTab = mutableStateOf(0)

    /** Set when the wallet home is left, so the amount is loaded again after the PIN is validated. */
    val reloadAmountOnPasswordValidation = mutableStateOf(false)

    /** Fetches the wallet's details; the stored wallet is shown meanwhile and kept on failure. */
    fun loadWalletData() {
        transactions.value = WalletState.Loading(walletRepository.getWallet())
        viewModelScope.launch {
            val result = walletRepository.createOrFetchWallet()
            transactions.value = when (result) {
                is ApiResult.Success -> WalletState.Success(walletRepository.getWallet())
                else -> WalletState.Error(walletRepository.getWallet(), result.message)
            }
        }
    }

    /** Back to a settled state once the screen has acted on a result, so it is not handled twice. */
    fun resetWalletState() {
        transactions.value = WalletState.Loading(walletRepository.getWallet())
    }

    /**
     * Track service click
     * @param type Type of service clicked
     */
    fun trackServiceClick(type: String) {
        val eventParams = HashMap<String, Any>()
        eventParams["type"] = type
        // Event name is fixed. The clicked type is the only parameter sent with it.
        val event = BaseEvent(eventParams, "batwa_service_clicked")
        analytics.tracker.logEvent(event)
    }
}
