/*
 * Holds the JSON query for a paginated search: a page, a search key and a page size, each encoded
 * by Moshi under the same name.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.common.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationRequestDto(
    @Json(name = "page") val page: String,
    @Json(name = "searchKey") val searchKey: String,
    @Json(name = "size") val size: Int
)
