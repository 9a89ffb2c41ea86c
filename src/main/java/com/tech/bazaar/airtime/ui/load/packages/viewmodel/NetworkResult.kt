package com.tech.bazaar.airtime.ui.load.packages.viewmodel

import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import result2.ApiResult
import transaction.PackageTransactionError

/** The telcos offered for a bundle, as the airtime use case answers them. */
typealias NetworkResult = ApiResult<List<TelcoConfig>>

/** A network's bundles, and the outcome of buying one. */
typealias PackageTypeResult = ApiResult<List<PackageInfo>>
typealias PackageResult = ApiResult<PackageTransactionError>
