/*
 * Reads and writes the nested analytics body, whose two fields totalSales and totalProfit are both
 * required, non-null doubles. fromJson walks the keys, ignores unknown ones and fails in two
 * different ways. An explicit null fails immediately with unexpectedNull, and a key missing at the
 * end of the object fails with missingProperty. toJson always writes both keys. A single Double
 * adapter handles both fields.
 */
package com.tech.bazaar.billpayment.data.source.remote.analytics.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BillPaymentAnalyticsResponseDto_BillPaymentAnalyticsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BillPaymentAnalyticsResponseDto.BillPaymentAnalyticsResponse>() {

    // Define field names and create adapters for each field
    private val options: JsonReader.Options = JsonReader.Options.of("totalSales", "totalProfit")
    /**
     * Shared by totalSales and totalProfit because both have the same non-null Double type.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(), "totalSales"
    )

    override fun fromJson(reader: JsonReader): BillPaymentAnalyticsResponseDto.BillPaymentAnalyticsResponse {
        reader.beginObject() // Start reading the JSON object

        // Null here means "not seen yet", which the checks after the loop rely on.
        var totalSales: Double? = null
        var totalProfit: Double? = null

        // Loop through the JSON keys
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Skip unknown keys
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> { // Parse "totalSales"
                    totalSales = doubleAdapter.fromJson(reader)
                    // Rejects {"totalSales":null} immediately, before the rest of the object is
                    // read.
                    if (totalSales == null) {
                        throw Util.unexpectedNull("totalSales", "totalSales", reader)
                    }
                }

                1 -> { // Parse "totalProfit"
                    totalProfit = doubleAdapter.fromJson(reader)
                    if (totalProfit == null) {
                        throw Util.unexpectedNull("totalProfit", "totalProfit", reader)
                    }
                }
            }
        }

        reader.endObject() // End reading the JSON object

        // Ensure all required fields are present
        if (totalSales == null) {
            // Example: {"totalSales":5.0} ends the loop with totalProfit still null, so this check
            // passes and the next one throws missingProperty for totalProfit.
            throw Util.missingProperty("totalSales", "totalSales", reader)
        }
        if (totalProfit == null) {
            throw Util.missingProperty("totalProfit", "totalProfit", reader)
        }

        // Both values are known to be non-null here, so they smart-cast to Double for the
        // constructor.
        return BillPaymentAnalyticsResponseDto.BillPaymentAnalyticsResponse(
            totalSales = totalSales,
            totalProfit = totalProfit
        )
    }

    override fun toJson(writer: JsonWriter, value: BillPaymentAnalyticsResponseDto.BillPaymentAnalyticsResponse?) {
        if (value == null) {
            // Null values are not written; callers wanting that must use nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject() // Start writing the JSON object

        // Write "totalSales" field
        writer.name("totalSales")
        doubleAdapter.toJson(writer, value.totalSales)

        // Write "totalProfit" field
        writer.name("totalProfit")
        doubleAdapter.toJson(writer, value.totalProfit)

        writer.endObject() // End writing the JSON object
    }


    /**
     * 68 is an initial capacity hint only; the result names the nested type.
     */
    override fun toString(): String= buildString(68) {

        append("GeneratedJsonAdapter(").append("BillPaymentAnalyticsResponseDto.BillPaymentAnalyticsResponse").append(')')

    }
}
