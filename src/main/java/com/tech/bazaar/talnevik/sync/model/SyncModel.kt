/*
 * Holds a sync marker: a required state string and an optional cashbook state string.
 */
package com.tech.bazaar.talnevik.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyncModel(
    @Json(name = "state")
    val state: String,

    @Json(name = "cashbook_state")
    val cashbookState: String?
)
