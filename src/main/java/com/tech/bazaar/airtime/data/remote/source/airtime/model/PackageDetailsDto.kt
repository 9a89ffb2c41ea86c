package com.tech.bazaar.airtime.data.remote.source.airtime.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Minutes off and on the network, SMS count and data volume of a package; any may be absent. */
@JsonClass(generateAdapter = false)
data class PackageDetailsDto(
    @Json(name = "offNet") val offNet: Int?,
    @Json(name = "onNet") val onNet: Int?,
    @Json(name = "sms") val sms: Int?,
    @Json(name = "data") val data: String?,
)
