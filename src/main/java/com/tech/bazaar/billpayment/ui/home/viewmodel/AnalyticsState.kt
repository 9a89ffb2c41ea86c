/*
 * Sealed states for the analytics load, which starts at Loading and is replaced by Success,
 * SessionExpired or Error in loadAnalytics.
 */
package com.tech.bazaar.billpayment.ui.home.viewmodel

import app.analytics3.BillPaymentAnalytics

/**
 * Represents analytics loading state
 */
sealed class AnalyticsState {

    object Loading : AnalyticsState()

    class Success(
        val analytics: BillPaymentAnalytics
    ) : AnalyticsState()

    class Error(
        message: String
    ) : AnalyticsState()

    object SessionExpired : AnalyticsState()
}
