package com.calvetec.tech.obvalia.data.datasource.remote.order.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wrapper DTO that holds the order under an `"order"` key.
 */
@JsonClass(generateAdapter = true)
data class OrderHistoryResponseDto(
    @Json(name = "order") val order: CustomerOrderResponseDto,
)
