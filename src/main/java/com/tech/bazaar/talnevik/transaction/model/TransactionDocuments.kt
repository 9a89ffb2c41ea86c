/*
 * Describes one attached document for Moshi; only id is required, and path, mimeType and
 * documentType default to null when absent.
 */
package com.tech.bazaar.talnevik.transaction.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionDocuments(
    @Json(name = "id")
    val id: String,
    @Json(name="path")
    val path : String? = null,
    @Json(name="mimeType")
    val mimeType : String?=null,
    @Json(name = "documentType")
    val documentType : String? = null
)
