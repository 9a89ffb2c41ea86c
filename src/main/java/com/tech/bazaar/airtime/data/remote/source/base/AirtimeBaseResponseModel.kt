/*
 * Common status code, message and error list of an airtime API response, read by Moshi key by key
 * and open for subclasses to extend.
 */
package com.tech.bazaar.airtime.data.remote.source.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class AirtimeBaseResponseModel(
    @Json(name = "statusCode")
    var statusCode: Int? = 0,
    @Json(name = "message")
    var message: String? = "",
    @Json(name = "errors")
    var errors: List<String>? = emptyList()
)
