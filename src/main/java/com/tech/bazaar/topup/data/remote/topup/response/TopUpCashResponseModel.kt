package com.tech.bazaar.topup.data.remote.topup.response

import com.squareup.moshi.Json
import com.tech.bazaar.topup.data.remote.base.FintechBaseResponseModel

/** A cash or Tez Cash top-up request as created: its number and the PIN the agent asks for. */
class TopUpCashResponseModel(
    @Json(name = "body")
    val responseData: TopUpTezCashResponseModel?,
) : FintechBaseResponseModel()
