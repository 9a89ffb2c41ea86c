/*
 * Maps the telco configuration response: the "body" array becomes a list with one entry per telco.
 * Each entry holds the telco's status, its commission and commission type, an amount range and a
 * set of quick-pick values. The list itself may be null, but every field inside an entry is
 * declared non-null.
 */
package com.tech.bazaar.airtime.data.remote.source.airtime.model

import app.model.enums.DiscountType
import app.model.enums.Telco
import app.model.enums.TelcoStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.airtime.data.remote.source.base.AirtimeBaseResponseModel

/** The telcos' easyload settings (GET /v1/airtime/telco/config), one per telco, as TelcoConfig holds them. */
@JsonClass(generateAdapter = false)
data class GetTelcoConfigurationResponseModel(
    @Json(name = "body")
    val responseData: List<GetTelcoConfigurationResponseDataModel>?
) : AirtimeBaseResponseModel() {

    /**
     * All fields are non-null, so each key is expected in every entry. The commission is read
     * according to commissionType, a DiscountType.
     */
    @JsonClass(generateAdapter = false)
    data class GetTelcoConfigurationResponseDataModel(
        @Json(name = "id") val id: String,
        @Json(name = "telcoId") val telcoId: Telco,
        @Json(name = "name") val name: String,
        @Json(name = "status") val status: TelcoStatus,
        @Json(name = "commission") val commission: Double,
        @Json(name = "commissionType") val commissionType: DiscountType,
        @Json(name = "minValue") val minValue: Double,
        @Json(name = "maxValue") val maxValue: Double,
        @Json(name = "quickValues") val quickValues: List<Double>,
        @Json(name = "isPackageAvailable") val isPackageAvailable: Boolean,
    )
}
