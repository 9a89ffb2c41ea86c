package com.tech.bazaar.wallet.ui.home.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import java.util.HashMap
import lanvono.BaseEvent
import stateutil.StateUtils
import uistate.UiState
import app.wallet2.WalletUseCase
import app.wallet2.WalletUseCaseImpl
import walletdata.BalanceRepository
import walletdata.BalanceRepositoryImpl
import walletanalytics.AnalyticsTracker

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
    val balance = StateUtils.createMutableState(walletRepository.hasWallet())
    val transactions = StateUtils.createMutableState(UiState.Loading<Any>())
    /**
     * Tab index starts at 0, the first tab.
     */
    val selectedTab = StateUtils.createMutableState(0)

    /**
     * Track service click
     * @param type Type of service clicked
     */
    fun trackServiceClick(type: String) {
        val eventParams = HashMap<String, Any>()
        eventParams["type"] = type
        // Event name is fixed. The clicked type is the only parameter sent with it.
        val event = BaseEvent(eventParams, "batwa_service_clicked")
        analytics.eventLogger.logEvent(event)
    }
}
