/*
 * Carries the app order count from the metrics response, zero when absent.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.order.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderMetricsResponseDto(

    @Json(name = "appOrderCount")
    val appOrderCount: Long = 0,

)
