package com.tech.bazaar.airtime.ui.load.balance.viewmodel

import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import result2.ApiResult
import transaction.PackageTransactionError

/** The telcos a balance can be loaded on, as the airtime use case answers them. */
typealias EasyLoadBalanceResult = ApiResult<List<TelcoConfig>>

/** The outcome of an easyload, as the easyload use case answers it. */
typealias InitiateEasyLoadResult = ApiResult<PackageTransactionError>
