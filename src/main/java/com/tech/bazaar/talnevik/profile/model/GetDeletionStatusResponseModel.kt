/*
 * Models a response holding one RequestStatus, mapped to and from the JSON key
 * lanvonoAccountDeletionStatus.
 */
package com.tech.bazaar.talnevik.profile.model

import app.khata.model2.RequestStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDeletionStatusResponseModel(
    @Json(name = "lanvonoAccountDeletionStatus")
    val deletionStatus: RequestStatus,
)
