/*
 * Holds the single userId string that is sent as the only key of a JSON object; it must not be
 * null.
 */
package com.tech.bazaar.wallet.data.remote.source.wallet.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateWalletRequestModel(
    @Json(name = "userId") val userId: String
)
