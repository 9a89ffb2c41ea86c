/*
 * Wraps a cashbooks list in a request; businessId and state are inherited from SyncRequestModel
 * and left out of data-class equality.
 */
package com.tech.bazaar.talnevik.sync.model.cashbook

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.talnevik.sync.model.SyncRequestModel

@JsonClass(generateAdapter = true)
data class CashbookBatchRequestModel(
        @Json(name = "cashbooks")
        val cashbooks: List<CashbookRequestModel>
) :SyncRequestModel()
