/*
 * Carries a batch of cashbook transaction requests under the JSON key "transactions", and can be
 * passed wherever a SyncRequestModel is expected.
 */
package com.tech.bazaar.talnevik.transaction.model.cashbook.tranaction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.talnevik.sync.model.SyncRequestModel

@JsonClass(generateAdapter = true)
data class CashbookTransactionBatchRequestModel(
    @Json(name = "transactions")
    val transactions: List<CashbookTransactionRequestModel>,
) : SyncRequestModel()
