/*
 * Models a response with an optional body holding consumer number, consumer name, amount and
 * transaction number. It extends FintechBaseResponseModel and is Parcelable, so instances can
 * travel in a Bundle or Intent.
 */
package com.tech.bazaar.billpayment.data.source.remote.payment.response

import android.os.Parcelable
import com.tech.bazaar.wallet.data.remote.source.base.FintechBaseResponseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BillPayResponseDto(
    @Json(name = "body")
    val body: BillPayResponse?
) : FintechBaseResponseModel(), Parcelable {

    /**
     * All four properties are non-null, so the nested adapter rejects a body lacking any of them.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class BillPayResponse(
        @Json(name = "consumerNumber")
        val consumerNumber: String,
        @Json(name = "consumerName")
        val consumerName: String,
        @Json(name = "amount")
        val amount: Double,
        @Json(name = "transactionNumber")
        val transactionNumber: String
    ) : Parcelable
}
