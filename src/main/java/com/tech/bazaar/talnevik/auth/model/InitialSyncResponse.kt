package com.tech.bazaar.talnevik.auth.model

import com.tech.bazaar.talnevik.business.model.BusinessTypeResponseModel
import com.tech.bazaar.talnevik.sync.model.SyncModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * userId and lanvonoUserId may be null or absent. businessId, businessType and sync are required.
 */
@JsonClass(generateAdapter = true)
data class InitialSyncResponse(
    @Json(name = "businessId")
    val businessId: String,
    @Json(name = "userId")
    val userId: String?,
    @Json(name = "lanvonoUserId")
    val lanvonoUserId: String?,
    @Json(name = "businessType")
    val businessType: BusinessTypeResponseModel,
    @Json(name = "sync")
    val sync: SyncModel
)
