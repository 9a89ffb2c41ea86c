package com.calvetec.tech.obvalia.data.datasource.remote.order.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import order.model.FulfillmentStatus
import app.orders.model.OrderStatus
import java.util.Date

/**
 * DTO for the order details response.
 */
@JsonClass(generateAdapter = true)
data class OrderDetailResponseDto(
    @Json(name = "orderNumber") val orderNumber: String,
    @Json(name = "status") val status: OrderStatus,
    @Json(name = "fulfillmentStatus") val fulfillmentStatus: FulfillmentStatus,
    @Json(name = "subTotal") val subTotal: Double,
    @Json(name = "discount") val discount: Double,
    @Json(name = "grandTotal") val grandTotal: Double,
    @Json(name = "shippingAddress") val shippingAddress: String,
    @Json(name = "createdDate") val createdDate: Date,
    @Json(name = "orderItems") val orderItemResponses: List<OrderItemResponse>,
    @Json(name = "referenceNumber") val referenceNumber: String,
)
