package com.tech.bazaar.talnevik.sync.model.khata

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.talnevik.sync.model.SyncModel

/**
 * One khata (ledger book) of a business as the sync endpoints send and receive it.
 */
@JsonClass(generateAdapter = true)
data class LanvonoDTO(
    @Json(name = "id") val id: String?,
    @Json(name = "businessId") val businessId: String?,
    @Json(name = "referenceId") val referenceId: String?,
    @Json(name = "title") val title: String,
    @Json(name = "amountPayable") val amountPayable: Double,
    @Json(name = "amountReceivable") val amountReceivable: Double,
    @Json(name = "sync") val sync: SyncModel
)
