/*
 * Request body carrying a list of product ids under the JSON key ids.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.product.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductRequestDto(
    @Json(name = "ids") val ids: List<String>
)
