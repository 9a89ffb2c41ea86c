/*
 * Converts DeleteAccountRequest to and from a JSON object with one string field, reason. Reading
 * matches each name against a one-entry options table and skips unknown fields. It fails if reason
 * is null or absent. Writing refuses a null value and emits only reason.
 */
package com.tech.bazaar.talnevik.deleteaccount.delete.steptwo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteAccountRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeleteAccountRequest>() {

    private val options = JsonReader.Options.of("reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "reason"
    )

    override fun fromJson(reader: JsonReader): DeleteAccountRequest? {
        var reason: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName gives 0 for reason and -1 for any other name. Other names and their
            // values are skipped, so extra fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null throws at once. A repeated reason key keeps its last value.
                    reason = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "reason",
                            "reason",
                            reader
                        )
                }
            }
        }

        reader.endObject()

        // Still null here means the key never appeared; for example, {} throws missingProperty.
        return reason?.let {
            DeleteAccountRequest(reason = it)
        } ?: throw Util.missingProperty(
            "reason",
            "reason",
            reader
        )
    }

    override fun toJson(writer: JsonWriter, value: DeleteAccountRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("reason")
        stringAdapter.toJson(writer, value.reason)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(")
            append("DeleteAccountRequest")
            append(')')
        }
}
