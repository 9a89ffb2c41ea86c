/*
 * Holds an optional id and sync model read from JSON; either may be absent or null.
 */
package com.tech.bazaar.talnevik.sync.model.khata

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.talnevik.sync.model.SyncModel

@JsonClass(generateAdapter = true)
data class LanvonoResponse(
  @Json(name = "id") val id: String?,
  @Json(name = "sync") val sync: SyncModel?
)
