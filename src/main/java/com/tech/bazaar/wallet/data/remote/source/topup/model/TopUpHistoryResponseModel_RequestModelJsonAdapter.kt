/*
 * Reads and writes one top-up history entry as a JSON object. fromJson collects each known key
 * into a nullable local and rejects a null value for any required field as soon as it is read.
 * After the object closes, it builds the entry and throws if a required key never appeared.
 * fulfilledAt alone may be missing or null. toJson writes all six keys in a fixed order.
 */
package com.tech.bazaar.wallet.data.remote.source.topup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.tech.bazaar.wallet.data.remote.source.topup.model.TopUpHistoryResponseModel.RequestModel

public class TopUpHistoryResponseModel_RequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestModel>() {
    /**
     * Indexes 0 to 5 follow this list and match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("topupNumber", "requestedAmount",
        "fulfilledAmount", "pinCode", "createdAt", "fulfilledAt")

    /**
     * One non-null String adapter serves topupNumber, pinCode and createdAt; fulfilledAt gets a
     * separate nullable one.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "topupNumber")

    /**
     * Shared by requestedAmount and fulfilledAmount.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "requestedAmount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "fulfilledAt")

    /**
     * Capacity 60 is the exact length: 21 for the prefix, 38 for the class name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("TopUpHistoryResponseModel.RequestModel").append(')')
    }
    override fun fromJson(reader: JsonReader): RequestModel {
        var topupNumber: String? = null
        var requestedAmount: Double? = null
        var fulfilledAmount: Double? = null
        var pinCode: String? = null
        var createdAt: String? = null
        var fulfilledAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key given with JSON null fails here at once, with the property name and reader
                // path.
                0 -> topupNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topupNumber",
                        "topupNumber", reader)
                1 -> requestedAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestedAmount",
                        "requestedAmount", reader)
                2 -> fulfilledAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fulfilledAmount",
                        "fulfilledAmount", reader)
                3 -> pinCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pinCode",
                        "pinCode", reader)
                4 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                        "createdAt", reader)
                // fulfilledAt is optional; a null value or a missing key leaves it null.
                5 -> fulfilledAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are only detected here, after the whole object has been read; for
        // example, an entry without pinCode fails at this point naming pinCode.
        return RequestModel(
            topupNumber = topupNumber ?: throw Util.missingProperty("topupNumber", "topupNumber",
                reader),
            requestedAmount = requestedAmount ?: throw Util.missingProperty("requestedAmount",
                    "requestedAmount", reader),
            fulfilledAmount = fulfilledAmount ?: throw Util.missingProperty("fulfilledAmount",
                    "fulfilledAmount", reader),
            pinCode = pinCode ?: throw Util.missingProperty("pinCode", "pinCode", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            fulfilledAt = fulfilledAt
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequestModel?) {
        // Only non-null values are accepted; callers that may pass null need the nullSafe wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topupNumber")
        stringAdapter.toJson(writer, value_.topupNumber)
        writer.name("requestedAmount")
        doubleAdapter.toJson(writer, value_.requestedAmount)
        writer.name("fulfilledAmount")
        doubleAdapter.toJson(writer, value_.fulfilledAmount)
        writer.name("pinCode")
        stringAdapter.toJson(writer, value_.pinCode)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("fulfilledAt")
        nullableStringAdapter.toJson(writer, value_.fulfilledAt)
        writer.endObject()
    }
}
