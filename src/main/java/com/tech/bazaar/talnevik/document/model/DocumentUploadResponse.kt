/*
 * Holds an uploaded document's id and path, both required, read from JSON by a Moshi adapter.
 */
package com.tech.bazaar.talnevik.document.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentUploadResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "path")
    val path: String
)
