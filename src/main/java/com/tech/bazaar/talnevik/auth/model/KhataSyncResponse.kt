/*
 * Carries one sync payload: khaatas, customers and transactions as lists plus a SyncModel, all
 * four required when read; the JSON key for the first list is spelled khaatas.
 */
package com.tech.bazaar.talnevik.auth.model

import com.tech.bazaar.talnevik.customer.model.LanvonoCustomerDTO
import com.tech.bazaar.talnevik.sync.model.SyncModel
import com.tech.bazaar.talnevik.sync.model.khata.LanvonoDTO
import com.tech.bazaar.talnevik.transaction.model.khata.transaction.LanvonoTransactionDTO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KhataSyncResponse(
    @Json(name = "khaatas")
    val khaatas: List<LanvonoDTO>,
    @Json(name = "customers")
    val customers: List<LanvonoCustomerDTO>,
    @Json(name = "transactions")
    val transactions: List<LanvonoTransactionDTO>,
    @Json(name = "sync")
    val sync: SyncModel
)
