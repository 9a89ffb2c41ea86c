package com.tech.bazaar.talnevik.business.model.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Business data sent for sync
 * @param referenceId - business reference id
 * @param khaatas - list of khaatas data (if any)
 * @param cashbooks - list of cashbooks data (if any)
 */
@JsonClass(generateAdapter = true)
data class BusinessRequestDTO(
    @Json(name = "referenceId")
    val referenceId: String,

    @Json(name = "businessName")
    val businessName: String?,

    @Json(name = "businessType")
    val businessType: String? = "",

    @Json(name = "otherBusinessType")
    val otherBusinessType: String? = "",

    @Json(name = "status")
    val status: String,

    @Json(name = "khaatas")
    val khaatas: List<LanvonoRequestDTO>?,

    @Json(name = "cashbooks")
    val cashbooks: List<CashbookRequestDTO>?,

    @Json(name = "lastUpdatedAt")
    val lastUpdatedAt: Long = System.currentTimeMillis()
)
