/*
 * Reads and writes the nested user object of the store creation request, which has a single
 * required userId string; unknown keys are skipped while reading.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.store.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreCreationRequestDto_UserRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreCreationRequestDto.UserRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId")

    private val userIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "userId")

    /**
     * Capacity 60 is only an initial buffer size for the adapter's description string.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("StoreCreationRequestDto.UserRequestDto").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreCreationRequestDto.UserRequestDto {
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A userId of JSON null fails here and a missing key fails after the loop, so
                    // the DTO is never built without an id.
                    userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                }
            }
        }
        reader.endObject()
        // No property has a default, so the constructor is called directly, with no mask or
        // reflection.
        return StoreCreationRequestDto.UserRequestDto(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoreCreationRequestDto.UserRequestDto?) {
        // A null value throws instead of being written as JSON null, matching the outer adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        userIdAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
