/*
 * Groups card style lists under LanguageOption keys, with an optional flag string; Moshi reads it
 * through BusinessCardResponseModelJsonAdapter.
 */
package com.tech.bazaar.talnevik.businesscard.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.khata.language.LanguageOption
import java.io.Serializable

@JsonClass(generateAdapter = true)
class BusinessCardResponseModel(
    @Json(name = "cards")
    val cards: Map<LanguageOption, List<BusinessCardModel>>,
    @Json(name = "flag")
    val flag: String?
):Serializable {
}
