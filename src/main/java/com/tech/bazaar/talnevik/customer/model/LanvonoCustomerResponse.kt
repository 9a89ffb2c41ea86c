/*
 * Carries an id and sync data read from JSON; both are nullable, so either key may be absent.
 */
package com.tech.bazaar.talnevik.customer.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.talnevik.sync.model.SyncModel

@JsonClass(generateAdapter = true)
data class LanvonoCustomerResponse(
    @Json(name = "id")
    val id: String?,
    @Json(name = "sync")
    val sync: SyncModel?
)
