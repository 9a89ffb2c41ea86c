/*
 * Carries one cashbook transaction as a data class for Moshi. Each property maps to the JSON key
 * of the same name, except lastUpdated, which is stored under lastUpdatedAt.
 */
package com.tech.bazaar.talnevik.transaction.model.cashbook.tranaction

import app.model.Status
import com.tech.bazaar.talnevik.transaction.model.TransactionDocuments
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only documents and lastUpdated have defaults, so only they may be left out of JSON. lastUpdated
 * takes the clock in milliseconds at construction time.
 */
@JsonClass(generateAdapter = true)
data class CashbookTransactionRequestModel(
    @Json(name = "referenceId")
    val referenceId: String,
    @Json(name = "cashbookId")
    val cashbookId: String,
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
    val status: Status,
    @Json(name = "documents")
    val documents: List<TransactionDocuments>? = null,
    @Json(name = "lastUpdatedAt")
    val lastUpdated: Long = System.currentTimeMillis()
)
