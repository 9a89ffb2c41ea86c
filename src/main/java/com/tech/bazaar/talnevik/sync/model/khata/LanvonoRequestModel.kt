/*
 * Holds the four required fields of a Lanvono request, each non-null, for Moshi JSON conversion.
 */
package com.tech.bazaar.talnevik.sync.model.khata

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanvonoRequestModel(
  @Json(name = "referenceId") val referenceId: String,
  @Json(name = "title") val title: String,
  @Json(name = "amountPayable") val amountPayable: Double,
  @Json(name = "amountReceivable") val amountReceivable: Double
)
