/*
 * Holds one line item of an order detail response, read from JSON by Moshi.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.order.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only imageUrl declares a default, so it alone may be omitted from the JSON; every other key must
 * be present.
 */
@JsonClass(generateAdapter = true)
data class OrderItemResponse(
    @Json(name = "id") val id: String,
    @Json(name = "productId") val productId: String,
    @Json(name = "itemName") val itemName: String,
    @Json(name = "unitPrice") val unitPrice: Double,
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "total") val total: Double,
    @Json(name = "subTotal") val subTotal: Double,
    @Json(name = "discount") val discount: Double,
    @Json(name = "additionalDiscount") val additionalDiscount: Double,
    @Json(name = "imageUrl") val imageUrl: String = "",
)
