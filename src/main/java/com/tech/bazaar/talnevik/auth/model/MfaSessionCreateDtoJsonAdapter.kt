/*
 * Maps MfaSessionCreateDto to a one-key JSON object whose username key carries the phoneNumber
 * property. Reading skips every other key, fails on a null or absent username, and builds the DTO
 * after the object closes. Writing emits only that key.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MfaSessionCreateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MfaSessionCreateDto>() {

    /**
     * Username is the only name matched, so selectName yields 0 for it and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    override fun fromJson(reader: JsonReader): MfaSessionCreateDto {
        reader.beginObject()

        var phoneNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> phoneNumber =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "username", reader)
            }
        }
        reader.endObject()

        // For {"phone":"1"} the loop skips phone, and this line throws because username never
        // appeared.
        return MfaSessionCreateDto(
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "username", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MfaSessionCreateDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MfaSessionCreateDto)"
}
