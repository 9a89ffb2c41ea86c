/*
 * Wraps a list of transaction request models as a batch sync request, serialized under the JSON
 * key "transactions".
 */
package com.tech.bazaar.talnevik.transaction.model.khata.transaction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.talnevik.sync.model.SyncRequestModel

@JsonClass(generateAdapter = true)
data class LanvonoTransactionBatchRequestModel(
    @param:Json(name = "transactions") val transactions: List<LanvonoTransactionRequestModel>
) : SyncRequestModel()
