/*
 * Converts CustomerMessageReminderReportRequest between JSON and the data class using Moshi's
 * streaming reader and writer. It holds two adapters for the same String type. One serves the
 * required lanvonoName, and the optional transactionTo and transactionFrom share the other.
 * fromJson gathers the three keys into nullable locals and checks lanvonoName only when it builds
 * the result.
 */
package com.tech.bazaar.talnevik.customer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class CustomerMessageReminderReportRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CustomerMessageReminderReportRequest>() {

    /**
     * Index 0 is "lanvonoName", 1 is "transactionTo" and 2 is "transactionFrom". The when branches
     * rely on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("lanvonoName", "transactionTo", "transactionFrom")

    /**
     * This adapter is declared with a non-null String type, so fromJson adds its own null check on
     * the value it reads.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "lanvonoName")

    private val optionalStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "transactionTo")

    override fun fromJson(reader: JsonReader): CustomerMessageReminderReportRequest {
        var lanvonoName: String? = null
        var transactionTo: String? = null
        var transactionFrom: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for lanvonoName is an error rather than a default. An empty string is
                // accepted.
                0 -> lanvonoName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lanvonoName", "lanvonoName", reader)
                1 -> transactionTo = optionalStringAdapter.fromJson(reader)
                2 -> transactionFrom = optionalStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing lanvonoName is reported only after the object has been fully read.
        return CustomerMessageReminderReportRequest(
            lanvonoName = lanvonoName
                ?: throw Util.missingProperty("lanvonoName", "lanvonoName", reader),
            transactionTo = transactionTo,
            transactionFrom = transactionFrom
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomerMessageReminderReportRequest?) {
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("lanvonoName"); stringAdapter.toJson(writer, value.lanvonoName)
        writer.name("transactionTo"); optionalStringAdapter.toJson(writer, value.transactionTo)
        // Example: lanvonoName "a" with both transaction fields null writes {"lanvonoName":"a"},
        // unless the writer serializes nulls.
        writer.name("transactionFrom"); optionalStringAdapter.toJson(writer, value.transactionFrom)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomerMessageReminderReportRequest)"
}
