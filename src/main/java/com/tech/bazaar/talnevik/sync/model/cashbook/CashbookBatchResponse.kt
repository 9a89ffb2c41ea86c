package com.tech.bazaar.talnevik.sync.model.cashbook

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.talnevik.sync.model.SyncModel

/**
 * Both fields may be absent or null, and cashbooks is keyed by string.
 */
@JsonClass(generateAdapter = true)
data class CashbookBatchResponse(
    @Json(name = "cashbooks")
    val cashbooks: Map<String,CashbookResponse>?,

    @Json(name = "sync")
    val sync: SyncModel?
)
