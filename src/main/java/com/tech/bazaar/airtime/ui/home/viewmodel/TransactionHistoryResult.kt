package com.tech.bazaar.airtime.ui.home.viewmodel

import io.AirtimeAnalytics
import result2.ApiResult

/** The home screen's sales and profit totals, as the airtime use case answers them (getAirtimeUserAnalytics). */
typealias TransactionHistoryResult = ApiResult<AirtimeAnalytics?>
