/*
 * Reply to a cashbook batch: a map from string keys to CashbookResponseDTO, plus an optional
 * SyncModel. Either may be null.
 */
package com.tech.bazaar.talnevik.sync.model.cashbook

import com.tech.bazaar.talnevik.business.model.dto.CashbookResponseDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.talnevik.sync.model.SyncModel

@JsonClass(generateAdapter = true)
data class CashbookBatchResponse(
    @Json(name = "cashbooks")
    val cashbooks: Map<String,CashbookResponseDTO>?,

    @Json(name = "sync")
    val sync: SyncModel?
)
