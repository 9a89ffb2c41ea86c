/*
 * Holds one per-entry result of a batch sync, with an optional id and optional sync model.
 */
package com.tech.bazaar.talnevik.transaction.model.khata.transaction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.talnevik.sync.model.SyncModel

@JsonClass(generateAdapter = true)
data class LanvonoTransactionCustomerResponse(
    @param:Json(name = "id") val id: String?,
    @param:Json(name = "sync") val sync: SyncModel?
)
