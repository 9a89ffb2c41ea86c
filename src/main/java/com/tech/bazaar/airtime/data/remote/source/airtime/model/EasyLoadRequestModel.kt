package com.tech.bazaar.airtime.data.remote.source.airtime.model

import app.model.enums.Telco
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** An easyload of [amount] to [phoneNumber] on [telcoId] (POST /v1/airtime/transaction/easyload). */
@JsonClass(generateAdapter = false)
data class EasyLoadRequestModel(
    @Json(name = "telcoId") val telcoId: Telco,
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "amount") val amount: Double,
)
