/*
 * Carries one customer's data as a JSON object mapped by Moshi, including balances, sync details,
 * status, locale and customer type.
 */
package com.tech.bazaar.talnevik.customer.model

import app.khata.entity.PartyType
import app.khata.language.LanguageOption
import app.model.Status
import com.tech.bazaar.talnevik.sync.model.SyncModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key imageUrl fills profileImage. When lastUpdatedAt is absent, the default applies, so
 * the field gets the current time in milliseconds at construction. Non-null properties without a
 * default, such as id, name, status and customerType, must be present.
 */
@JsonClass(generateAdapter = true)
data class LanvonoCustomerDTO(
    @Json(name = "id") val id: String,
    @Json(name = "lanvonoId") val lanvonoId: String,
    @Json(name = "referenceId") val referenceId: String?,
    @Json(name = "name") val name: String,
    @Json(name = "phoneNumber") val phoneNumber: String?,
    @Json(name = "amountPayable") val amountPayable: Double,
    @Json(name = "amountReceivable") val amountReceivable: Double,
    @Json(name = "sync") val sync: SyncModel?,
    @Json(name = "status") val status: Status,
    @Json(name = "locale") val locale: LanguageOption?,
    @Json(name = "collectionDate") val collectionDate: String?,
    @Json(name = "imageUrl") val profileImage: String?,
    @Json(name = "lastUpdatedAt") val lastUpdated: Long = System.currentTimeMillis(),
    @Json(name = "customerType") val customerType: PartyType
)
