/*
 * Declares the JSON shape of one business record. The fields id, businessName, status, businessUsn
 * and lastUpdatedAt must be present and non-null, and every other field may be null.
 */
package com.tech.bazaar.talnevik.business.model.dto

import app.model.Status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessDTO(
    @Json(name = "id") val id: String,
    @Json(name = "businessName") val businessName: String,
    @Json(name = "businessType") val businessType: String?,
    @Json(name = "businessTypeValue") val businessTypeValue: String?,
    @Json(name = "otherBusinessType") val otherBusinessType: String?,
    @Json(name = "status") val status: Status,
    @Json(name = "khataUsn") val khataUsn: Long?,
    @Json(name = "cashbookUsn") val cashbookUsn: Long?,
    @Json(name = "businessUsn") val businessUsn: Long,
    @Json(name = "lastUpdatedAt") val lastUpdatedAt: Long,
    @Json(name = "khataCustomerUSN") val khataCustomerUSN : Long?,
    @Json(name = "khataTransactionUSN") val khataTransactionUSN : Long?,
)
