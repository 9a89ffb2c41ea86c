/*
 * Shapes the category response body for Moshi: a required list of categories, each a tree node
 * whose optional children are categories of the same type, plus optional product ids.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.category.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryResponseDataDto(
    @Json(name = "categories")
    val categories: List<CategoryDataDto>
) {
    /**
     * Because children and productIds default to null, the JSON may leave them out.
     */
    @JsonClass(generateAdapter = true)
    data class CategoryDataDto(
        @Json(name = "id")
        val id: String,
        @Json(name = "title")
        val title: String,
        @Json(name = "imageId")
        val imageId: String,
        @Json(name = "imageUrl")
        val imageUrl: String,
        @Json(name = "isEnabled")
        val isEnabled: Boolean,
        @Json(name = "children")
        var children: List<CategoryDataDto>? = null,
        @Json(name = "productIds")
        val productIds: List<String>? = null
    )
}
