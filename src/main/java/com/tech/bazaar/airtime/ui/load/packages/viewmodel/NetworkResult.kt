package com.tech.bazaar.airtime.ui.load.packages.viewmodel

import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import result2.ApiResult

/** The telcos offered for a bundle, as the airtime use case answers them. */
typealias NetworkResult = ApiResult<List<TelcoConfig>>
