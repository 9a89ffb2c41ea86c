/*
 * Holds an optional token and the required mfaSteps list, both read from a JSON object.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfaSessionResponseDto(
    @Json(name = "token") val token: String?,
    @Json(name = "mfaSteps") val mfaSteps: List<ClientMfaSteps>
)
