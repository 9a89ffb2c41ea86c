package com.tech.bazaar.talnevik.document.model

import app.attachment.AttachmentType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Document reference for an entity, where id, attachment type and MIME type are all optional, so
 * absent or null JSON keys parse as null.
 */
@JsonClass(generateAdapter = true)
data class EntityDocumentResponse(
    @Json(name = "id")
    val id: String?,
    @Json(name = "entity")
    val entity: AttachmentType?,
    @Json(name = "mimeType")
    val mimeType: String?
)
