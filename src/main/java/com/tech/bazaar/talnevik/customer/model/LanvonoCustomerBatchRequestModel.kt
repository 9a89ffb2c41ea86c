/*
 * Bundles a list of customer request models into one JSON request body, which also carries
 * whatever fields SyncRequestModel defines.
 */
package com.tech.bazaar.talnevik.customer.model

import com.tech.bazaar.talnevik.sync.model.SyncRequestModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanvonoCustomerBatchRequestModel(
    @Json(name = "customers")
    val customers: List<LanvonoCustomerRequestModel>
) : SyncRequestModel()
