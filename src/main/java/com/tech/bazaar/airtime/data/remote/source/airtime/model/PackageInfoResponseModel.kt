/*
 * Maps a telco's package list: "body" becomes a nullable list of entries. Each entry gives a
 * package's name and category, its price and commission, and its validity as a duration with a
 * PeriodType unit. It also has an optional PackageDetailsDto with the minutes, SMS and data.
 */
package com.tech.bazaar.airtime.data.remote.source.airtime.model

import app.model.enums.DiscountType
import app.model.enums.Telco
import app.packages.types.PackageCategory
import app.packages.types.PeriodType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.airtime.data.remote.source.base.AirtimeBaseResponseModel

/** A telco's packages (GET /v1/airtime/telco/package/{telcoId}), as PackageInfo holds them. */
@JsonClass(generateAdapter = false)
data class PackageInfoResponseModel(
    @Json(name = "body")
    val responseData: List<PackageInfoResponseDataModel>?
) : AirtimeBaseResponseModel() {

    /**
     * packageDetails is the only nullable field here. id and packageId are separate strings, and a
     * purchase request (PackageRequestDTO) carries packageId.
     */
    @JsonClass(generateAdapter = false)
    data class PackageInfoResponseDataModel(
        @Json(name = "id") val id: String,
        @Json(name = "telcoId") val telcoId: Telco,
        @Json(name = "packageId") val packageId: String,
        @Json(name = "packageDescription") val packageDescription: String,
        @Json(name = "packageType") val packageType: PackageCategory,
        @Json(name = "packageDetails") val packageDetails: PackageDetailsDto?,
        @Json(name = "name") val name: String,
        @Json(name = "commission") val commission: Double,
        @Json(name = "commissionType") val commissionType: DiscountType,
        @Json(name = "duration") val duration: Int,
        @Json(name = "durationType") val durationType: PeriodType,
        @Json(name = "amount") val amount: Double,
        @Json(name = "location") val location: String,
    )
}
