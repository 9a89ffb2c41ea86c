/*
 * Reads and writes TopUpConfigResponseDto as JSON. The "body" key holds the list of configuration
 * entries, and statusCode, message and errors fill properties the DTO inherits from its base
 * class. Entries are parsed by the list adapter Moshi supplies for TopUpConfigResponse, so the
 * rules for each entry live in that element adapter. The base properties are not constructor
 * parameters, so fromJson builds the DTO from body alone and assigns the others afterwards.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TopUpConfigResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopUpConfigResponseDto>() {

    private val options = JsonReader.Options.of(
        "body",
        "statusCode",
        "message",
        "errors",
    )

    private val listAdapter = moshi.adapter<List<TopUpConfigResponseDto.TopUpConfigResponse>>(
        Types.newParameterizedType(List::class.java, TopUpConfigResponseDto.TopUpConfigResponse::class.java),
        emptySet(),
        "body",
    )

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "statusCode")

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "message")

    private val stringListAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "errors",
    )

    override fun fromJson(reader: JsonReader): TopUpConfigResponseDto {
        reader.beginObject()

        var body: List<TopUpConfigResponseDto.TopUpConfigResponse>? = null
        var statusCode: Int? = null
        var message: String? = null
        // These flags record whether the key was present. An explicit "message": null or "errors":
        // null overwrites the base value with null, while an absent key leaves it untouched.
        var messageSet = false
        var errors: List<String>? = null
        var errorsSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // body is the only required key here: a JSON null throws at this point, and a
                // missing key throws after the loop.
                0 -> body = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("body", "body", reader)

                1 -> statusCode = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("statusCode", "statusCode", reader)

                2 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = true
                }

                3 -> {
                    errors = stringListAdapter.fromJson(reader)
                    errorsSet = true
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return TopUpConfigResponseDto(
            body = body ?: throw Util.missingProperty("body", "body", reader),
        ).let {
            // A missing statusCode keeps the value the object already had after construction. For
            // example, {"body": []} gives an empty list and leaves statusCode, message and errors
            // as the base class set them.
            it.statusCode = statusCode ?: it.statusCode
            if (messageSet) it.message = message
            if (errorsSet) it.errors = errors
            it
        }
    }

    override fun toJson(writer: JsonWriter, value: TopUpConfigResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("body")
        listAdapter.toJson(writer, value.body)
        writer.name("statusCode")
        intAdapter.toJson(writer, value.statusCode)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("errors")
        stringListAdapter.toJson(writer, value.errors)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("TopUpConfigResponseDto").append(')')
    }
}
