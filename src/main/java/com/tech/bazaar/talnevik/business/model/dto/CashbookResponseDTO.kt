package com.tech.bazaar.talnevik.business.model.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.talnevik.sync.model.SyncModel

/**
 * Cashbook data returned by sync
 * @param id - cashbook id
 */
@JsonClass(generateAdapter = true)
data class CashbookResponseDTO(
    @Json(name = "id")
    val id: String,

    @Json(name = "sync")
    val sync: SyncModel
)
