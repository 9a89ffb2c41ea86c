package com.tech.bazaar.airtime.data.remote.source.airtime.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The package [packageId] bought for [phoneNumber] (POST /v1/airtime/transaction/package). */
@JsonClass(generateAdapter = false)
data class PackageRequestDTO(
    @Json(name = "packageId") val packageId: String,
    @Json(name = "phoneNumber") val phoneNumber: String,
)
