package com.tech.bazaar.talnevik.sync.model.cashbook

import com.squareup.moshi.Json
import com.tech.bazaar.talnevik.transaction.model.cashbook.tranaction.CashbookTransactionDTO

/** A business's cashbooks and cashbook entries changed since a sync state, with the new state. */
data class CashbookSyncResponse(
    @Json(name = "cashbooks") val cashbooks: List<CashbookDTO>,
    @Json(name = "transactions") val transactions: List<CashbookTransactionDTO>,
    @Json(name = "sync") val sync: Sync
) {
    data class Sync(@Json(name = "id") val id: String)
}
