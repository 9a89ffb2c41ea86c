/*
 * Describes the transaction history reply as Moshi JSON. The "body" key maps to a nullable list of
 * transaction records, and the status fields come from AirtimeBaseResponseModel. Each record needs
 * every field as a non-null value except packageName, which defaults to an empty string when the
 * key is absent.
 */
package com.tech.bazaar.airtime.data.remote.source.airtime.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.airtime.data.remote.source.base.AirtimeBaseResponseModel
import app.sync.LoadType
import app.model.enums.Telco

@JsonClass(generateAdapter = true)
data class TransactionHistoryResponseModel(

    @Json(name = "body")
    val responseData: List<TransactionHistoryDto>?
) : AirtimeBaseResponseModel() {

    @JsonClass(generateAdapter = true)
    data class TransactionHistoryDto(

        @Json(name = "transactionNumber")
        val transactionNumber: String,

        @Json(name = "telcoId")
        val telcoId: Telco,

        @Json(name = "retailorCustomerNumber")
        val retailorCustomerNumber: String,

        @Json(name = "amount")
        val amount: Double,

        @Json(name = "profit")
        val profit: Double,

        @Json(name = "timestamp")
        val timestamp: String,

        @Json(name = "type")
        val type: LoadType,

        @Json(name = "packageName")
        val packageName: String = "",
    )
}
