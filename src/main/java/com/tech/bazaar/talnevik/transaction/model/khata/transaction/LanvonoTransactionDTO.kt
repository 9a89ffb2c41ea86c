/*
 * Describes one transaction as exchanged in JSON, with Moshi generating its adapter. Required
 * fields are id, customerId, amount, sync and status. The documents list defaults to null when
 * absent. The Kotlin property lastUpdated maps to the JSON key "lastUpdatedAt".
 */
package com.tech.bazaar.talnevik.transaction.model.khata.transaction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.talnevik.sync.model.SyncModel
import com.tech.bazaar.talnevik.transaction.model.TransactionDocuments
import java.util.ArrayList
import app.model.Status as TransactionStatus

/**
 * When lastUpdatedAt is absent, the default is read from the clock at construction time, so two
 * objects built from identical JSON can differ in this field.
 */
@JsonClass(generateAdapter = true)
data class LanvonoTransactionDTO(
    @Json(name = "id") val id: String,
    @Json(name = "customerId") val customerId: String,
    @Json(name = "referenceId") val referenceId: String?,
    @Json(name = "amount") val amount: Double,
    @Json(name = "transactionType") val transactionType: String?,
    @Json(name = "transactionMode") val transactionMode: String?,
    @Json(name = "transactedAt") val transactedAt: String?,
    @Json(name = "notes") val notes: String?,
    @Json(name = "documents") val documents: ArrayList<TransactionDocuments>? = null,
    @Json(name = "sync") val sync: SyncModel,
    @Json(name = "status") val status: TransactionStatus,
    @Json(name = "lastUpdatedAt") val lastUpdated:
            Long = System.currentTimeMillis(),
)
