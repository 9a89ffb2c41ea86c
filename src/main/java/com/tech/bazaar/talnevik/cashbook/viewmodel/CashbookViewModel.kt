/*
 * Holds the cashbook home screen's observable state: a data-binding field for the summary labels,
 * and two single-event live data streams for loading and UI events. The labels stay unset until
 * publishSummaryLabels runs. That method reads three localized strings from the application held
 * by resourceProvider and publishes them together.
 */
package com.tech.bazaar.talnevik.cashbook.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import app.analytics.EventLogger
import app.cashbook.repository.CashbookRepository
import app.init.ApplicationHolder
import app.khata.ui.SingleEventLiveData
import app.prefs.KhataSessionManager
import app.state3.UiState
import app.sync.usecase.SyncFetchUseCase
import cashbook.CashbookState
import cashbook.getActiveCashbookCoroutine
import com.tech.bazaar.talnevik.R

class CashbookViewModel(application: Application,
                                                     val cashbookUseCase: CashbookRepository,
                                                     val khataUserRepository: KhataSessionManager,
                                                     val resourceProvider: ApplicationHolder,
                                                     val sessionManager: SyncFetchUseCase,
                                                     val preferences: EventLogger) : AndroidViewModel(application) {
    val uiState = ObservableField<CashbookState>()
    /**
     * Starts false, so loading reads as off until a value is posted.
     */
    val isLoading: SingleEventLiveData<Boolean> = SingleEventLiveData(false)
    /**
     * Starts in Idle, so an observer sees Idle before any result is posted.
     */
    val eventState: SingleEventLiveData<UiState> = SingleEventLiveData(UiState.Idle)

    /**
     * The business's active cashbook, read when observed.
     */
    fun observeSummary() = getActiveCashbookCoroutine()

    /**
     * The three strings go to CashbookState in this order: cash in hand, today's balance, balance.
     * Setting the field notifies any data-binding observers of uiState.
     */
    fun publishSummaryLabels() {
        val context = resourceProvider.application
        val cashInHand = context.getString(R.string.cash_in_hand)
        val todaysBalance = context.getString(R.string.todays_balance)
        val balance = context.getString(R.string.balance)
        val state = CashbookState(cashInHand, todaysBalance, balance)
        uiState.set(state)
    }
}
