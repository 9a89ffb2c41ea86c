/*
 * Response describing a business type: a required key, optional display and type names, and
 * optional names per LanguageOption read from businessNameL10n.
 */
package com.tech.bazaar.talnevik.business.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.khata.language.LanguageOption

@JsonClass(generateAdapter = true)
data class BusinessTypeResponseModel(
    @Json(name = "businessKey") val businessKey: String,
    @Json(name = "businessName") val businessName: String?,
    @Json(name = "businessTypeName") val otherBusinessType: String?,
    @Json(name = "businessNameL10n") val businessNameLocalization: Map<LanguageOption, String>?
)
