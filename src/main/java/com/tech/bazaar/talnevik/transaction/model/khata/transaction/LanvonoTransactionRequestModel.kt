/*
 * Describes a transaction request as a Moshi-serialized data class whose JSON keys match its
 * property names.
 */
package com.tech.bazaar.talnevik.transaction.model.khata.transaction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.talnevik.transaction.model.TransactionDocuments
import app.model.Status as TransactionStatus

/**
 * documents defaults to null and lastUpdated to the current time in milliseconds, taken each time
 * the default is used, for example when JSON leaves out lastUpdatedAt.
 */
@JsonClass(generateAdapter = true)
data class LanvonoTransactionRequestModel(
    @Json(name = "referenceId")
    val referenceId: String,
    @Json(name = "customerId")
    val customerId: String,
    @Json(name = "amount")
    val amount: Double,
    @Json(name = "transactionType")
    val transactionType: String,
    @Json(name = "transactionMode")
    val transactionMode: String,
    @Json(name = "transactedAt")
    val transactedAt: String,
    @Json(name = "notes")
    val notes: String?,
    @Json(name = "status")
    val status: TransactionStatus,
    @Json(name = "documents")
    val documents: List<TransactionDocuments>? = null,
    @Json(name = "lastUpdatedAt")
    val lastUpdated: Long = System.currentTimeMillis()
)
