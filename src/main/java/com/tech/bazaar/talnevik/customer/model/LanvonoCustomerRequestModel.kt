/*
 * Request body for a customer, mapped by Moshi through the @Json names. profileImage travels as
 * "imageUrl" and lastUpdated as "lastUpdatedAt".
 */
package com.tech.bazaar.talnevik.customer.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.khata.entity.PartyType
import app.khata.language.LanguageOption
import app.model.Status

/**
 * generateAdapter makes Moshi use LanvonoCustomerRequestModelJsonAdapter. profileImage defaults to
 * "" rather than null, and lastUpdated is read from the clock at each construction that omits it.
 */
@JsonClass(generateAdapter = true)
data class LanvonoCustomerRequestModel(
    @Json(name = "referenceId") val referenceId: String,
    @Json(name = "lanvonoId") val lanvonoId: String?,
    @Json(name = "name") val name: String,
    @Json(name = "phoneNumber") val phoneNumber: String?,
    @Json(name = "amountPayable") val amountPayable: Double,
    @Json(name = "amountReceivable") val amountReceivable: Double,
    @Json(name = "status") val status: Status,
    @Json(name = "collectionDate") val collectionDate: String?,
    @Json(name = "locale") val locale: LanguageOption,
    @Json(name = "imageUrl") val profileImage: String? = "",
    @Json(name = "lastUpdatedAt") val lastUpdated: Long = System.currentTimeMillis(),
    @Json(name = "customerType") val type: PartyType,
)
