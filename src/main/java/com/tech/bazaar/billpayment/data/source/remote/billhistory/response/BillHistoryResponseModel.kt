/*
 * Describes the bill-history reply: an optional list of entries under "body", plus the statusCode,
 * message and errors properties that its base model carries and that the adapter sets after
 * construction. Each entry is Parcelable, so it can be placed in a Bundle or Intent.
 */
package com.tech.bazaar.billpayment.data.source.remote.billhistory.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.wallet.data.remote.source.base.FintechBaseResponseModel
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class BillHistoryResponseModel(
    @Json(name = "body")
    val body: List<BillHistoryResponse>?
) : FintechBaseResponseModel() {
    /**
     * All nine fields are non-null, so any absent or null value makes the entry's adapter throw
     * instead of producing a default.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class BillHistoryResponse(
        @Json(name = "id")
        val id: String,
        @Json(name = "billerId")
        val billerId: String,
        @Json(name = "consumerName")
        val consumerName: String,
        @Json(name = "consumerNumber")
        val consumerNumber: String,
        @Json(name = "transactionNumber")
        val transactionNumber: String,
        @Json(name = "amount")
        val amount: Double,
        @Json(name = "profit")
        val profit: Double,
        @Json(name = "billerName")
        val billerName: String,
        @Json(name = "createdAt")
        val createdAt: String
    ): Parcelable
}
