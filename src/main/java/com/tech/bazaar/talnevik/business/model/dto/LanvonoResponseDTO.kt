/*
 * Two-field JSON response holding an id and a SyncModel, both required by its adapter.
 */
package com.tech.bazaar.talnevik.business.model.dto

import com.tech.bazaar.talnevik.sync.model.SyncModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanvonoResponseDTO(
    @Json(name = "id") val id: String,
    @Json(name = "sync") val sync: SyncModel,
)
