/*
 * Describes the JSON body for refreshing a cart: a list of product lines plus the customer and
 * that customer's zone info. Every property is non-null and has no default, so decoding needs
 * every key. Prices, quantity and bookedAt are whole-number Long values.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.cart.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshCartRequestDto(
    @Json(name = "products") val products: List<ProductDetailsDto>,
    @Json(name = "customerDetails") val customerDetails: CustomerDetailsDto
) {
    @JsonClass(generateAdapter = true)
    data class ProductDetailsDto(
        @Json(name = "id") val id: String,
        @Json(name = "discountedPrice") val discountedPrice: Long,
        @Json(name = "actualPrice") val actualPrice: Long,
        @Json(name = "retailPrice") val retailPrice: Long,
        @Json(name = "quantity") val quantity: Long,
        @Json(name = "bookedAt") val bookedAt: Long,
        @Json(name = "promoId") val promoId: String
    )

    @JsonClass(generateAdapter = true)
    data class CustomerDetailsDto(
        @Json(name = "id") val id: String,
        @Json(name = "zoneInfo") val zoneInfo: ZoneInfoDto
    )

    /**
     * All four area ids are required here, unlike the nullable ones on AddressResponseDto.
     */
    @JsonClass(generateAdapter = true)
    data class ZoneInfoDto(
        @Json(name = "cityId") val cityId: String,
        @Json(name = "zoneId") val zoneId: String,
        @Json(name = "townId") val townId: String,
        @Json(name = "ucId") val ucId: String
    )
}
