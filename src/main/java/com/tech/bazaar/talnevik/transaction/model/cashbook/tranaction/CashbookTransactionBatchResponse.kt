/*
 * Models the batch reply: a map from string keys to per-transaction responses, together with a
 * SyncModel, and the adapter requires both when parsing.
 */
package com.tech.bazaar.talnevik.transaction.model.cashbook.tranaction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.talnevik.sync.model.SyncModel

@JsonClass(generateAdapter = true)
data class CashbookTransactionBatchResponse(
    @Json(name = "transactions")
    val transactions: Map<String, CashbookTransactionResponse>,

    @Json(name = "sync")
    val sync: SyncModel,
)
