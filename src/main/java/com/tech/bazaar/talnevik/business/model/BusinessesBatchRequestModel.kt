/*
 * Request body wrapping a required list of BusinessRequestDTO entries under the JSON key
 * businesses.
 */
package com.tech.bazaar.talnevik.business.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.talnevik.business.model.dto.BusinessRequestDTO

@JsonClass(generateAdapter = true)
data class BusinessesBatchRequestModel(
    @Json(name = "businesses") val businesses: List<BusinessRequestDTO>
)
