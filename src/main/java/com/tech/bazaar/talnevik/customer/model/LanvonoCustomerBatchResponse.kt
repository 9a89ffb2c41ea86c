/*
 * Holds a batch reply: customer responses keyed by string, together with the sync data that came
 * back with them.
 */
package com.tech.bazaar.talnevik.customer.model

import com.tech.bazaar.talnevik.sync.model.SyncModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanvonoCustomerBatchResponse(
    @Json(name = "customers")
    val customers: Map<String, LanvonoCustomerResponse>,
    @Json(name = "sync")
    val sync: SyncModel
)
