/*
 * Describes one cashbook transaction as exchanged in JSON: id, cashbookId, amount, sync and status
 * are required, and the rest are nullable.
 */
package com.tech.bazaar.talnevik.transaction.model.cashbook.tranaction

import app.model.Status
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.talnevik.sync.model.SyncModel
import com.tech.bazaar.talnevik.transaction.model.TransactionDocuments

/**
 * lastUpdated maps to the JSON key lastUpdatedAt and, when not supplied, takes the clock time at
 * construction; documents defaults to null.
 */
@JsonClass(generateAdapter = true)
data class CashbookTransactionDTO(
    @Json(name = "id") val id: String,
    @Json(name = "cashbookId") val cashbookId: String,
    @Json(name = "referenceId") val referenceId: String?,
    @Json(name = "amount") val amount: Double,
    @Json(name = "transactionType") val transactionType: String?,
    @Json(name = "transactionMode") val transactionMode: String?,
    @Json(name = "transactedAt") val transactedAt: String?,
    @Json(name = "notes") val notes: String?,
    @Json(name = "documents") val documents: ArrayList<TransactionDocuments>? = null,
    @Json(name = "sync") val sync: SyncModel,
    @Json(name = "status") val status: Status,
    @Json(name = "lastUpdatedAt") val lastUpdated: Long = System.currentTimeMillis()
)
