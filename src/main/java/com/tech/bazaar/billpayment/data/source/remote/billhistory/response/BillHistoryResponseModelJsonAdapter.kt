/*
 * Converts the bill-history reply between JSON and BillHistoryResponseModel with Moshi. fromJson
 * reads the object's keys once, sends each known key to a typed child adapter and skips unknown
 * keys. Only after the object closes does it build the model from body and then copy over the
 * base-class fields it saw. toJson writes the four keys in a fixed order. The child adapters are
 * resolved once in the constructor and reused on every call.
 */
package com.tech.bazaar.billpayment.data.source.remote.billhistory.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BillHistoryResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillHistoryResponseModel>() {
    /**
     * selectName returns a key's position in this list, so the when branches 0 to 3 in fromJson
     * must stay in this exact order, or values would land in the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "body", "statusCode", "message",
        "errors"
    )

    private val bodyAdapter: JsonAdapter<List<BillHistoryResponseModel.BillHistoryResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                BillHistoryResponseModel.BillHistoryResponse::class.java
            ),
            emptySet(), "body"
        )

    /**
     * A boxed Int is used, so a JSON null statusCode reads as null instead of failing the way a
     * primitive int adapter would.
     */
    private val statusCodeAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "statusCode"
    )

    private val messageAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "message"
    )

    private val errorsAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ),
        emptySet(), "errors"
    )

    /**
     * Returns a fixed label naming the model for debug output; 46 only presizes the buffer.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("BillHistoryResponseModel").append(')')
    }

    override fun fromJson(reader: JsonReader): BillHistoryResponseModel {
        reader.beginObject()
        var body: List<BillHistoryResponseModel.BillHistoryResponse>? = null
        var statusCode: Int? = null
        // Each Set flag tells a key that held null apart from a key that was absent. An absent key
        // leaves the base model's own value untouched.
        var statusCodeSet = false
        var message: String? = null
        var messageSet = false
        var errors: List<String>? = null
        var errorsSet = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    body = bodyAdapter.fromJson(reader)
                }

                1 -> {
                    statusCode = statusCodeAdapter.fromJson(reader)
                    statusCodeSet = true
                }

                2 -> {
                    message = messageAdapter.fromJson(reader)
                    messageSet = true
                }

                3 -> {
                    errors = errorsAdapter.fromJson(reader)
                    errorsSet = true
                }

                -1 -> {
                    // Both the name and its value must be consumed, or the next selectName would
                    // land on the stray value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing body is not an error; it simply stays null.
        val result = BillHistoryResponseModel(
            body = body
        )
        // For example, {"statusCode":null} sets statusCode to null, while input with no statusCode
        // key keeps whatever value the model already holds.
        if (statusCodeSet) result.statusCode = statusCode
        if (messageSet) result.message = message
        if (errorsSet) result.errors = errors
        return result
    }

    override fun toJson(writer: JsonWriter, value: BillHistoryResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order. Whether a null value shows up in the output depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        writer.name("statusCode")
        statusCodeAdapter.toJson(writer, value.statusCode)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("errors")
        errorsAdapter.toJson(writer, value.errors)
        writer.endObject()
    }
}
