/*
 * Converts OtpRequestModel to and from a two-key JSON object, phoneNumber and channel. Reading
 * accepts the keys in any order, ignores others, and throws if either is null or missing. Writing
 * always emits phoneNumber before channel.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtpRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<OtpRequestModel>() {

    /**
     * PhoneNumber maps to index 0 and channel to 1, so reordering these requires reordering the
     * branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("phoneNumber", "channel")

    /**
     * Shared by both properties, which are plain strings without qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    override fun fromJson(reader: JsonReader): OtpRequestModel {
        reader.beginObject()

        var phoneNumber: String? = null
        var channel: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                1 -> channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channel", reader)
            }
        }
        reader.endObject()

        // For {"phoneNumber":"1","phoneNumber":"2","channel":"sms"} the last phoneNumber, 2, is
        // used.
        return OtpRequestModel(
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
            channel = channel ?: throw Util.missingProperty("channel", "channel", reader)
        )
    }

    /**
     * A null model throws, so wrap the adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value: OtpRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("channel")
        stringAdapter.toJson(writer, value.channel)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OtpRequestModel)"
}
