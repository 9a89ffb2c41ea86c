/*
 * A response whose body key maps to nullable wallet details, stored as responseData; the status
 * fields come from FintechBaseResponseModel.
 */
package com.tech.bazaar.wallet.data.remote.source.wallet.model

import com.tech.bazaar.wallet.data.remote.source.base.FintechBaseResponseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletDetailsResponseModel(
    @Json(name = "body")
    val responseData: WalletDetailsModel?,
) : FintechBaseResponseModel()
