/*
 * Cashbook record with optional id, businessId and referenceId strings, plus a required cash
 * amount and a required SyncModel.
 */
package com.tech.bazaar.talnevik.sync.model.cashbook

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.talnevik.sync.model.SyncModel

@JsonClass(generateAdapter = true)
data class CashbookDTO(
    @Json(name = "id")
    val id:String?,

    @Json(name = "businessId")
    val businessId:String?,

    @Json(name = "referenceId")
    val referenceId:String?,

    @Json(name = "cashInHand")
    val cashInHand : Double,

    @Json(name = "sync")
    val sync: SyncModel
)
