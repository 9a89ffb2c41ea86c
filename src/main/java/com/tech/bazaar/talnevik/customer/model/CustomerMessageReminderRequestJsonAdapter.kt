/*
 * Reads and writes CustomerMessageReminderRequest, whose only key, lanvonoName, must be present
 * and non-null. fromJson skips every other key and keeps the last lanvonoName it sees. If none was
 * read, it throws missingProperty after the object closes. toJson emits a one-key object.
 */
package com.tech.bazaar.talnevik.customer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class CustomerMessageReminderRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CustomerMessageReminderRequest>() {

    /**
     * selectName returns 0 only for "lanvonoName". Every other key returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lanvonoName")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "lanvonoName")

    override fun fromJson(reader: JsonReader): CustomerMessageReminderRequest {
        var lanvonoName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for lanvonoName fails immediately with unexpectedNull.
                0 -> lanvonoName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lanvonoName", "lanvonoName", reader)
                -1 -> {
                    // The name must be skipped before the value, because selectName leaves an
                    // unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"other":1} leaves lanvonoName null, so missingProperty is thrown.
        // {"lanvonoName":""} succeeds with an empty string.
        return CustomerMessageReminderRequest(
            lanvonoName = lanvonoName
                ?: throw Util.missingProperty("lanvonoName", "lanvonoName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomerMessageReminderRequest?) {
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        // lanvonoName is non-null, so it is always written.
        writer.name("lanvonoName"); stringAdapter.toJson(writer, value.lanvonoName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomerMessageReminderRequest)"
}
