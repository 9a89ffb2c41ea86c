/*
 * Holds the reply to a batch sync: a string-keyed map of per-entry results plus a batch-level sync
 * model, both required.
 */
package com.tech.bazaar.talnevik.transaction.model.khata.transaction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.talnevik.sync.model.SyncModel

@JsonClass(generateAdapter = true)
data class LanvonoTransactionBatchResponse(
    @param:Json(name = "transactions") val transactions: Map<String, LanvonoTransactionCustomerResponse>,
    @param:Json(name = "sync") val sync: SyncModel
)
