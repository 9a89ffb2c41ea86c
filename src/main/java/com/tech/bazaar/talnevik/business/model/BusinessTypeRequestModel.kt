/*
 * Request body pairing a required business key with an optional type name, sent under
 * businessTypeName.
 */
package com.tech.bazaar.talnevik.business.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessTypeRequestModel(
    @Json(name = "businessKey") val businessKey: String,
    @Json(name = "businessTypeName") val otherBusinessName: String?
)
