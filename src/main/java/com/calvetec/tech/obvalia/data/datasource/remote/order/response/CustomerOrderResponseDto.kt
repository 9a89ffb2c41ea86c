/*
 * Order summary returned for a customer. orderNumber is the only required field. Every other
 * property defaults to null when its JSON key is absent, and status is read as an OrderStatus
 * value.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.order.response

import app.orders.model.OrderStatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.UUID

@JsonClass(generateAdapter = true)
data class CustomerOrderResponseDto(
    @Json(name = "id") val id: UUID? = null,
    @Json(name = "orderNumber") val orderNumber: String,
    @Json(name = "referenceNumber") val referenceNumber: String? = null,
    @Json(name = "date") val date: String? = null,
    @Json(name = "total") val total: Double? = null,
    @Json(name ="status")val status: OrderStatus? = null,
    @Json(name = "itemCount") val itemCount: Long? = null,
    @Json(name = "walletAmount") val walletAmount: Double? = null,
    @Json(name = "pinCode") val pinCode: String? = null,
    @Json(name = "expectedDeliveryAt") val expectedDeliveryAt: Long? = null,
)
