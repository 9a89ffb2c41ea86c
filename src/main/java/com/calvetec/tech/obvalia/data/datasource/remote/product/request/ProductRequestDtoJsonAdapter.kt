/*
 * Converts ProductRequestDto to and from a JSON object with one required ids array, passing the
 * array to a List<String> adapter built once from the Moshi instance. Unknown keys are skipped,
 * and a null or absent ids fails decoding.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.product.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductRequestDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("ids")

    /**
     * Types.newParameterizedType keeps the String element type, so Moshi resolves a
     * list-of-strings adapter rather than one for a raw List.
     */
    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "ids")

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ProductRequestDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductRequestDto {
        var ids: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later ids key replaces an earlier one, and an empty array is accepted as an
                // empty list.
                0 -> ids = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids", "ids", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ProductRequestDto(
            ids = ids ?: throw Util.missingProperty("ids", "ids", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductRequestDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("ids")
        stringListAdapter.toJson(writer, value.ids)
        writer.endObject()
    }
}
