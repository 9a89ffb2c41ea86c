package com.tech.bazaar.wallet.data.remote.source.wallet.model

import moshi.Json
import moshi.JsonClass

/**
 * Only customerId is required. A missing balance becomes 0.0 and a missing walletNumber becomes
 * null.
 */
@JsonClass(generateAdapter = true)
data class WalletDetailsModel(
    @Json(name = "customerId") val customerId: String,
    @Json(name = "availableBalance") val availableBalance: Double = 0.0,
    @Json(name = "walletNumber") val walletNumber: String? = null,
)
