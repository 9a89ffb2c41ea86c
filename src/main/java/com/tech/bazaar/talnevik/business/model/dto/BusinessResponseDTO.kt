package com.tech.bazaar.talnevik.business.model.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.talnevik.sync.model.SyncModel

/**
 * Business data returned by sync
 * @param id - business id
 * @param khaatas - map of khaatas data (if any)
 * @param cashbooks - map of cashbooks data (if any)
 */
@JsonClass(generateAdapter = true)
data class BusinessResponseDTO(

    @Json(name = "id")
    val id: String,

    @Json(name = "khaatas")
    val khaatas: Map<String, LanvonoResponseDTO>?,

    @Json(name = "cashbooks")
    val cashbooks: Map<String, CashbookResponseDTO>?,

    @Json(name = "sync")
    val sync: SyncModel
)
