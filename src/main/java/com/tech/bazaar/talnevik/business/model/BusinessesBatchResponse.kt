/*
 * Response holding BusinessResponseDTO entries in a map keyed by string, read from the JSON key
 * businesses.
 */
package com.tech.bazaar.talnevik.business.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.talnevik.business.model.dto.BusinessResponseDTO

@JsonClass(generateAdapter = true)
data class BusinessesBatchResponse(
    @Json(name = "businesses") val businesses: Map<String, BusinessResponseDTO>
)
