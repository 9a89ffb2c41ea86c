/*
 * A response whose body key maps to nullable wallet details, while statusCode, message and errors
 * come from FintechBaseResponseModel.
 */
package com.tech.bazaar.wallet.data.remote.source.wallet.model

import com.tech.bazaar.wallet.data.remote.source.base.FintechBaseResponseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateWalletResponseModel(
    @Json(name = "body")
    val data: WalletDetailsModel?,
) : FintechBaseResponseModel()
