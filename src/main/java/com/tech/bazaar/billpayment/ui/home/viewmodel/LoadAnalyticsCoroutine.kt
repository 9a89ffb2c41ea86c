/*
 * Loads analytics once and stores the outcome in analyticsState, without writing an intermediate
 * Loading value.
 */
package com.tech.bazaar.billpayment.ui.home.viewmodel

import app.result.Result

suspend fun IntroductionScreenViewModel.loadAnalytics() {

    val result =
        analyticsRepository.load()

    when (result) {

        is Result.Success -> {

            analyticsState.value =
                AnalyticsState.Success(
                    result.data
                )
        }

        is Result.Error -> {

            // Code -100 maps to SessionExpired, and every other error carries its message in
            // Error.
            analyticsState.value =
                if (result.code == -100) {

                    AnalyticsState.SessionExpired

                } else {

                    AnalyticsState.Error(
                        result.message
                    )
                }
        }
    }
}
