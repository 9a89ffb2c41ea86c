/*
 * Maps a JSON response whose body array holds top-up request entries. When body is absent, the
 * list defaults to an empty ArrayList. The class extends FintechBaseResponseModel.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.topup.data.remote.base.FintechBaseResponseModel

@JsonClass(generateAdapter = true)
data class RequestListResponseModel (
    @Json(name = "body")
    val responseData: List<RequestModel> = arrayListOf()
): FintechBaseResponseModel() {

    /**
     * One request entry: only fulfilledAt is nullable, the amounts are Doubles, and the
     * timestamps, type and status are kept as raw strings.
     */
    @JsonClass(generateAdapter = true)
    data class RequestModel (
        @Json(name= "topupNumber")
        val topupNumber: String,
        @Json(name= "requestedAmount")
        val requestedAmount: Double,
        @Json(name= "fulfilledAmount")
        val fulfilledAmount: Double,
        @Json(name= "pinCode")
        val pinCode: String,
        @Json(name= "createdAt")
        val createdAt: String,
        @Json(name= "fulfilledAt")
        val fulfilledAt: String?,
        @Json(name= "type")
        val type: String,
        @Json(name= "walletId")
        val walletId: String,
        @Json(name= "status")
        val status: String
    )
}
