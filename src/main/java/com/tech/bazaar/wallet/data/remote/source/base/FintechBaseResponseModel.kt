/*
 * Shared response envelope holding a status code, a message and an error list, each nullable and
 * defaulting to zero or empty.
 */
package com.tech.bazaar.wallet.data.remote.source.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FintechBaseResponseModel(
    @Json(name = "statusCode")
    var statusCode: Int? = 0,

    @Json(name = "message")
    var message: String? = "",

    @Json(name = "errors")
    var errors: List<String>? = listOf()
)
