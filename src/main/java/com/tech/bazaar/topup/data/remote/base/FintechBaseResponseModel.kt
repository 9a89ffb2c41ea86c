/*
 * Moshi maps the status code, message and error list; every property has a default, and the class
 * is open so other models may extend it.
 */
package com.tech.bazaar.topup.data.remote.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FintechBaseResponseModel(
    @Json(name = "statusCode")
    var statusCode: Int = 0,
    @Json(name = "message")
    var message: String? = "",
    @Json(name = "errors")
    var errors: List<String>? = listOf()
)
