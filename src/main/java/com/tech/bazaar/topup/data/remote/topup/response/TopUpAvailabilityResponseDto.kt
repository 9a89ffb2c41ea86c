package com.tech.bazaar.topup.data.remote.topup.response

import app.model.status.AvailabilityStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.topup.data.remote.base.FintechBaseResponseModel

/** Top-up availability of a zone (GET /v1/topup/config/{zoneId}); a DISABLED status hides Tez Cash. */
@JsonClass(generateAdapter = false)
data class TopUpAvailabilityResponseDto(
    @Json(name = "body")
    val response: TopUpAvailabilityResponse,
) : FintechBaseResponseModel() {

    /** Kept in the preferences as JSON (Gson) by TopUpStateStore. */
    data class TopUpAvailabilityResponse(
        @Json(name = "status")
        val status: AvailabilityStatus,
    )
}
