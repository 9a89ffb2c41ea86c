/*
 * Reads and writes a CashTopUpDetails object as JSON through Moshi, with all four fields required.
 * fromJson reads the object's keys once, puts each value into a local nullable holder, and builds
 * the model only when every holder is filled. toJson writes the same four keys in a fixed order
 * through the same two delegate adapters, so its output reads back through fromJson.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopUpCashResponseModel_CashTopUpDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopUpCashResponseModel.CashTopUpDetails>() {

    /**
     * The position of each name here is the index that selectName returns, so the numbered
     * branches in fromJson depend on this order.
     */
    private val options = JsonReader.Options.of(
        "topupNumber",
        "pinCode",
        "requestedAmount",
        "requestDate",
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "topupNumber")

    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "requestedAmount")

    override fun fromJson(reader: JsonReader): TopUpCashResponseModel.CashTopUpDetails {
        reader.beginObject()

        var topupNumber: String? = null
        var pinCode: String? = null
        var requestedAmount: Double? = null
        var requestDate: String? = null

        while (reader.hasNext()) {
            // If a key appears twice, it is read twice and the later value wins. An explicit JSON
            // null for any of the four keys throws here, before the missing-field check runs.
            when (reader.selectName(options)) {
                0 -> topupNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("topupNumber", "topupNumber", reader)

                1 -> pinCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pinCode", "pinCode", reader)

                2 -> requestedAmount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requestedAmount", "requestedAmount", reader)

                3 -> requestDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requestDate", "requestDate", reader)

                -1 -> {
                    // An unknown name gives -1, and the parser skips it together with its whole
                    // value, so extra fields never make the parse fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A key that never appeared leaves its holder null, and the first such field in this
        // argument order throws a JsonDataException that names it.
        return TopUpCashResponseModel.CashTopUpDetails(
            topupNumber = topupNumber ?: throw Util.missingProperty("topupNumber", "topupNumber", reader),
            pinCode = pinCode ?: throw Util.missingProperty("pinCode", "pinCode", reader),
            requestedAmount = requestedAmount ?: throw Util.missingProperty("requestedAmount", "requestedAmount", reader),
            requestDate = requestDate ?: throw Util.missingProperty("requestDate", "requestDate", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TopUpCashResponseModel.CashTopUpDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("topupNumber")
        stringAdapter.toJson(writer, value.topupNumber)
        writer.name("pinCode")
        stringAdapter.toJson(writer, value.pinCode)
        writer.name("requestedAmount")
        doubleAdapter.toJson(writer, value.requestedAmount)
        writer.name("requestDate")
        stringAdapter.toJson(writer, value.requestDate)
        writer.endObject()
    }

    /**
     * The capacity of 61 is the exact length of the result: 21 for the prefix, 39 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("TopUpCashResponseModel.CashTopUpDetails").append(')')
    }
}
