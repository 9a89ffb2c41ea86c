/*
 * Carries optional referral settings read from JSON: a flag, an amount, terms text, and terms text
 * keyed by language.
 */
package com.tech.bazaar.talnevik.config.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.khata.language.LanguageOption

@JsonClass(generateAdapter = true)
data class ReferralConfig(
    @Json(name = "flag")
    val flag: String?,
    @Json(name = "amount")
    val amount: Int?,
    @Json(name = "tnc")
    val tnc: String?,
    @Json(name = "tncL10n")
    val tncl10n: Map<LanguageOption, String>?
)
