/*
 * Response to order creation: three required strings, orderId, orderNumber and pinCode, each read
 * from the JSON key of the same name.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.order.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateOrderResponseDto(
    @Json(name = "orderId")
    val orderId: String,
    @Json(name = "orderNumber")
    val orderNumber: String,
    @Json(name ="pinCode")
    val pinCode: String
)
