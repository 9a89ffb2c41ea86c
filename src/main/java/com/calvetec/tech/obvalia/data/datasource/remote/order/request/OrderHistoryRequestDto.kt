/*
 * Request body for fetching order history: a single required pagination object, which Moshi reads
 * and writes under the key paginationDetails.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.order.request

import com.calvetec.tech.obvalia.data.datasource.remote.common.request.PaginationRequestDto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderHistoryRequestDto(
    @Json(name = "paginationDetails")
    val paginationDetails: PaginationRequestDto
)
