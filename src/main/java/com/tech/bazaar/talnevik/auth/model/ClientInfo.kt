/*
 * Describes one snapshot of the device as a Moshi-serialised record: identifiers, screen, memory,
 * storage, network, clock and time-zone values, plus two lists of app names, each under a JSON key
 * equal to its property name.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All nineteen properties are non-null and have no defaults, so every key must be present when
 * reading; the screen, RAM, storage and data-usage figures are held as strings, not numbers.
 */
@JsonClass(generateAdapter = true)
data class ClientInfo(
    @Json(name = "deviceId") val deviceId: String,
    @Json(name = "appVersion") val appVersion: Int,
    @Json(name = "androidVersion") val androidVersion: Int,
    @Json(name = "screenWidth") val screenWidth: String,
    @Json(name = "screenHeight") val screenHeight: String,
    @Json(name = "screenDpi") val screenDpi: String,
    @Json(name = "isWifiEnabled") val isWifiEnabled: Boolean,
    @Json(name = "totalRam") val totalRam: String,
    @Json(name = "availableRam") val availableRam: String,
    @Json(name = "totalStorage") val totalStorage: String,
    @Json(name = "availableStorage") val availableStorage: String,
    @Json(name = "deviceBrand") val deviceBrand: String,
    @Json(name = "deviceManufacturer") val deviceManufacturer: String,
    @Json(name = "deviceModel") val deviceModel: String,
    @Json(name = "clientTime") val clientTime: Long,
    @Json(name = "clientTimeZone") val clientTimeZone: String,
    @Json(name = "totalDataUsage") val totalDataUsage: String,
    @Json(name = "competitorApps") val competitorApps: List<String>,
    @Json(name = "socialMediaApps") val socialMediaApps: List<String>
)
