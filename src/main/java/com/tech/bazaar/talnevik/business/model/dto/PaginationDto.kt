/*
 * Three Long state values, each read from a short JSON key such as "kcState" for
 * khataCustomerState.
 */
package com.tech.bazaar.talnevik.business.model.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationDto(
    @Json(name = "kcState") val khataCustomerState: Long,
    @Json(name = "ktState") val khataTransactionState: Long,
    @Json(name = "cbState") val cashbookTransactionState: Long
)
