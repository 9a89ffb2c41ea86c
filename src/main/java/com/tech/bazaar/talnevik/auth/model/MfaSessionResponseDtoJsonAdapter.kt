/*
 * Converts MfaSessionResponseDto to and from JSON with keys token and mfaSteps. The token may be
 * null or absent and is kept as null either way. The mfaSteps list must be present and non-null,
 * or reading throws. The list adapter is built once from a parameterized List type, so Moshi can
 * resolve the element adapter.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MfaSessionResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MfaSessionResponseDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("token", "mfaSteps")

    /**
     * Declared nullable because token accepts JSON null without raising an error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "token")
    /**
     * Types.newParameterizedType keeps the List element type, which a plain class token would
     * erase.
     */
    private val mfaStepsAdapter: JsonAdapter<List<ClientMfaSteps>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ClientMfaSteps::class.java),
        emptySet(),
        "mfaSteps"
    )

    override fun fromJson(reader: JsonReader): MfaSessionResponseDto {
        reader.beginObject()

        var token: String? = null
        var mfaSteps: List<ClientMfaSteps>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // There is no null check here: {"token":null,"mfaSteps":[]} yields a DTO with a
                // null token and an empty list.
                0 -> token = stringAdapter.fromJson(reader)
                1 -> mfaSteps = mfaStepsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mfaSteps", "mfaSteps", reader)
            }
        }
        reader.endObject()

        return MfaSessionResponseDto(
            token = token,
            mfaSteps = mfaSteps ?: throw Util.missingProperty("mfaSteps", "mfaSteps", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MfaSessionResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("mfaSteps")
        mfaStepsAdapter.toJson(writer, value.mfaSteps)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MfaSessionResponseDto)"
}
