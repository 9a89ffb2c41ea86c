/*
 * Holds a wallet's available balance, which defaults to 0.0 when the JSON leaves it out.
 */
package com.tech.bazaar.billpayment.domain.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserWallet(@Json(name="availableBalance") var availableBalance: Double? = 0.0)
