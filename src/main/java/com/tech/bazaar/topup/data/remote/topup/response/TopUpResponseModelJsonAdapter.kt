/*
 * Reads and writes TopUpResponseModel as JSON, mapping the "body" key to responseData and filling
 * the base-class statusCode, message and errors after construction. No key is required. An object
 * with no body, or with a null one, gives a model whose responseData is null.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TopUpResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopUpResponseModel>() {

    private val options = JsonReader.Options.of(
        "body",
        "statusCode",
        "message",
        "errors",
    )

    private val topupDataAdapter = moshi.adapter<TopUpResponseModel.TopUpDataModel?>(
        TopUpResponseModel.TopUpDataModel::class.java,
        emptySet(),
        "responseData",
    )

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "statusCode")

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "message")

    private val stringListAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "errors",
    )

    override fun fromJson(reader: JsonReader): TopUpResponseModel {
        reader.beginObject()

        var data: TopUpResponseModel.TopUpDataModel? = null
        var statusCode: Int? = null
        var message: String? = null
        // message and errors use set flags, so a null that is present replaces the base value
        // while an absent key keeps it. statusCode instead throws on null and keeps the current
        // value when the key is absent.
        var messageSet = false
        var errors: List<String>? = null
        var errorsSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Whatever the nested adapter returns is stored without a check, so whether
                // topupNumber is present inside body is decided only by that adapter.
                0 -> data = topupDataAdapter.fromJson(reader)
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
        return TopUpResponseModel(
            responseData = data,
        ).let {
            // Example: {"statusCode": 200, "body": {"topupNumber": "T1"}} gives responseData with
            // topupNumber T1 and statusCode 200, and leaves message and errors as the base class
            // set them.
            it.statusCode = statusCode ?: it.statusCode
            if (messageSet) it.message = message
            if (errorsSet) it.errors = errors
            it
        }
    }

    override fun toJson(writer: JsonWriter, value: TopUpResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("body")
        topupDataAdapter.toJson(writer, value.responseData)
        writer.name("statusCode")
        intAdapter.toJson(writer, value.statusCode)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("errors")
        stringListAdapter.toJson(writer, value.errors)
        writer.endObject()
    }

    /**
     * The capacity of 40 is the exact result length: 21 for the prefix, 18 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TopUpResponseModel").append(')')
    }
}
