/*
 * Defines the JSON body for a product listing request: a pagination block plus a zone location,
 * with each key mapped explicitly by @Json and both serialized through Moshi.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.product.request

import com.calvetec.tech.obvalia.data.datasource.remote.common.request.PaginationRequestDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductListingRequestDto(
    @Json(name = "paginationDetails")
    val paginationDetails: PaginationRequestDto,
    @Json(name = "zoneInfo")
    val zoneInfo: ZoneInfoDto
) {
    /**
     * Holds four location identifiers, all required, non-null strings.
     */
    @JsonClass(generateAdapter = true)
    data class ZoneInfoDto(
        @Json(name = "cityId")
        val cityId: String,
        @Json(name = "zoneId")
        val zoneId: String,
        @Json(name = "townId")
        val townId: String,
        @Json(name = "ucId")
        val ucId: String
    )
}
