/*
 * Converts the nested UserResponseDto to and from a JSON object with a single required key,
 * userId. It reads through Moshi's streaming reader and writes through its writer, using a String
 * adapter from the Moshi instance. With no defaulted properties, the constructor is always called
 * directly.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.store.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreResponseDataDto_UserResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<StoreResponseDataDto.UserResponseDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "userId"
    )

    override fun fromJson(reader: JsonReader): StoreResponseDataDto.UserResponseDto {
        reader.beginObject()
        var userId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userId = stringAdapter.fromJson(reader)
                    // A JSON null userId throws here at once, while an absent key throws
                    // missingProperty when the object is built after endObject.
                    if (userId == null) {
                        throw Util.unexpectedNull(
                            "userId", "userId", reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        return StoreResponseDataDto.UserResponseDto(
            userId = userId ?: throw Util.missingProperty(
                    "userId", "userId", reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoreResponseDataDto.UserResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    /**
     * The capacity 58 is the exact length of
     * GeneratedJsonAdapter(StoreResponseDataDto.UserResponseDto).
     */
    override fun toString(): String =
        buildString(
            58
        ) {
            this.append("GeneratedJsonAdapter(").append("StoreResponseDataDto.UserResponseDto")
                .append(')') }

}
