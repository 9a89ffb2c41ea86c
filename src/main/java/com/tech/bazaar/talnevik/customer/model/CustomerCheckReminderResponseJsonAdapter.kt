/*
 * Parses and writes CustomerCheckReminderResponse with Moshi's streaming API. canAvail is required
 * and the other two keys are optional. fromJson reads each key into a nullable local. It checks
 * canAvail only after the whole object is consumed, so a missing key is reported after reading
 * ends rather than partway through.
 */
package com.tech.bazaar.talnevik.customer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class CustomerCheckReminderResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CustomerCheckReminderResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("canAvail", "availableCount", "reason")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "canAvail")

    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "availableCount")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "reason")

    override fun fromJson(reader: JsonReader): CustomerCheckReminderResponse {
        // canAvail starts as a nullable Boolean so that a missing key can be told apart from
        // false.
        var canAvail: Boolean? = null
        var availableCount: Int? = null
        var reason: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for canAvail fails here instead of falling back to false.
                0 -> canAvail = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("canAvail", "canAvail", reader)
                1 -> availableCount = integerAdapter.fromJson(reader)
                2 -> reason = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"availableCount":2} reaches this point with canAvail still null, so
        // missingProperty is thrown. {"canAvail":false} builds a response with count and reason
        // both null.
        return CustomerCheckReminderResponse(
            canAvail = canAvail ?: throw Util.missingProperty(
                "canAvail", "canAvail", reader
            ),
            availableCount = availableCount,
            reason = reason
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomerCheckReminderResponse?) {
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("canAvail"); booleanAdapter.toJson(writer, value.canAvail)
        // A null count or reason is passed to the writer as null. Whether its key appears in the
        // output depends on the writer's null setting.
        writer.name("availableCount"); integerAdapter.toJson(writer, value.availableCount)
        writer.name("reason"); stringAdapter.toJson(writer, value.reason)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomerCheckReminderResponse)"
}
