/*
 * Holds a cashbook transaction response whose id and sync fields may each be absent or null in
 * JSON.
 */
package com.tech.bazaar.talnevik.transaction.model.cashbook.tranaction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.talnevik.sync.model.SyncModel

@JsonClass(generateAdapter = true)
data class CashbookTransactionResponse(
    @Json(name = "id")
    val id: String?,
    @Json(name = "sync")
    val sync: SyncModel?
)
