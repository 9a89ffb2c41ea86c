/*
 * Holds the home screen's analytics source, history use case and session holder, plus two Compose
 * states that loadAnalytics and loadBillHistory update.
 */
package com.tech.bazaar.billpayment.ui.home.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import app.flow.DelegatingFlowSource
import app.flow.FlowSource
import billhistory.BillHistoryUseCase
import billhistory.BillHistoryUseCaseImpl
import service.ServiceHolder

class IntroductionScreenViewModel(
    application: Application,

    analyticsRepositoryImpl: DelegatingFlowSource,

    historyRepositoryImpl: BillHistoryUseCaseImpl,

    sessionStore: ServiceHolder,

) : AndroidViewModel(application) {

    /**
     * The Impl arguments are stored under their wider types, which the extension functions call.
     */
    val analyticsRepository:
            FlowSource =
        analyticsRepositoryImpl

    val historyRepository:
            BillHistoryUseCase =
        historyRepositoryImpl

    val sessionStore:
            ServiceHolder = sessionStore

    /**
     * Starts at Loading, since loadAnalytics sets only final outcomes.
     */
    val analyticsState =
        mutableStateOf<AnalyticsState>(
            AnalyticsState.Loading
        )

    val exposedAnalyticsState =
        analyticsState

    /**
     * Starts at Idle, and loadBillHistory moves it to Loading only when refresh is true.
     */
    val historyState =
        mutableStateOf<BillHistoryState>(
            BillHistoryState.Idle
        )

    val exposedHistoryState =
        historyState
}
