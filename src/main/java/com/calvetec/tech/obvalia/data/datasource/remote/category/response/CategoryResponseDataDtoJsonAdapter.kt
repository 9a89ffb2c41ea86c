/*
 * Reads and writes the top-level category response for Moshi, whose only field is the categories
 * list. The list adapter is requested from Moshi for List of CategoryDataDto, so each element is
 * decoded by the adapter Moshi supplies for that element type. fromJson requires the key to appear
 * with a non-null value, and toJson writes it back as the only key.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.category.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryResponseDataDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CategoryResponseDataDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("categories")

    /**
     * MutableList::class.java and List both map to java.util.List, so the requested type is
     * List<CategoryDataDto>.
     */
    private val categoriesAdapter: JsonAdapter<List<CategoryResponseDataDto.CategoryDataDto>> =
    moshi.adapter(Types.newParameterizedType(MutableList::class.java,
    CategoryResponseDataDto.CategoryDataDto::class.java), emptySet(), "categories")

    override fun fromJson(reader: JsonReader): CategoryResponseDataDto {
        var categories: List<CategoryResponseDataDto.CategoryDataDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    categories =
                    categoriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories",
                    "categories", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty JSON array is accepted; only a missing key fails, and only after the object has
        // been fully read.
        return CategoryResponseDataDto(categories = categories ?: throw Util.missingProperty(
        "categories", "categories", reader))
    }

    override fun toJson(writer: JsonWriter, value: CategoryResponseDataDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        categoriesAdapter.toJson(writer, value.categories)
        writer.endObject()
    }

    /**
     * 45 is 21 characters for the prefix, 23 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CategoryResponseDataDto").append(')') }
}
