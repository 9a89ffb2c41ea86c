/*
 * Wallet details in which only customerId is required; a missing availableBalance becomes 0.0 and
 * a missing walletNumber becomes null.
 */
package com.tech.bazaar.wallet.data.remote.source.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletDetailsModel(
    @Json(name = "customerId") val customerId: String,
    @Json(name = "availableBalance") val availableBalance: Double = 0.0,
    @Json(name = "walletNumber") val walletNumber: String? = null,
)
