/*
 * Moshi maps the JSON object under "body" into AnalyticsDataModel. responseData is null when that
 * key is missing or null.
 */
package com.tech.bazaar.airtime.data.remote.source.airtime.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.airtime.data.remote.source.base.AirtimeBaseResponseModel

/** The user's airtime sales and profit (GET /v1/airtime/history/analytics). */
@JsonClass(generateAdapter = false)
data class AnalyticsResponseModel(
    @Json(name = "body")
    val responseData: AnalyticsDataModel?
) : AirtimeBaseResponseModel() {

    /**
     * Both totals are nullable Doubles, so each one can be null by itself and callers must handle
     * that.
     */
    @JsonClass(generateAdapter = false)
    data class AnalyticsDataModel(
        @Json(name = "totalSales") val totalSales: Double?,
        @Json(name = "totalProfit") val totalProfit: Double?,
    )
}
