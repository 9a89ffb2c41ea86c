/*
 * Four-field JSON body; both amounts default to 0.0 when absent, so only referenceId and title are
 * required.
 */
package com.tech.bazaar.talnevik.business.model.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanvonoRequestDTO(
    @Json(name = "referenceId") val referenceId: String,
    @Json(name = "title") val title: String,
    @Json(name = "amountPayable") val amountPayable: Double = 0.0,
    @Json(name = "amountReceivable") val amountReceivable: Double = 0.0,
)
