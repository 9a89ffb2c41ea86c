package com.tech.bazaar.airtime.ui.home.viewmodel

import app.transactions.TransactionHistory
import result2.ApiResult

/** A page of the airtime history, as the history use case answers it. */
typealias TransactionHistoryResult = ApiResult<List<TransactionHistory>>
