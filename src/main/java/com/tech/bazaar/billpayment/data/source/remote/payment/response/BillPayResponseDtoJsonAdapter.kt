/*
 * Reads and writes BillPayResponseDto as a JSON object with the keys body, statusCode, message and
 * errors. Only body passes through the constructor. The other three are properties from
 * FintechBaseResponseModel and are assigned after construction. A _set flag for each of them lets
 * an absent key keep the base class's value while an explicit null still overwrites it. No key is
 * required, so an empty object yields a result with a null body.
 */
package com.tech.bazaar.billpayment.data.source.remote.payment.response

import com.tech.bazaar.billpayment.data.source.remote.payment.response.BillPayResponseDto.BillPayResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BillPayResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillPayResponseDto>() {
    /**
     * The list order fixes the indices 0 to 3 that the when branches in fromJson test.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "statusCode", "message", "errors")

    private val bodyAdapter: JsonAdapter<BillPayResponse?> =
        moshi.adapter(BillPayResponse::class.java, emptySet(), "body")

    /**
     * javaObjectType asks for the boxed Integer adapter, matching the nullable Int? that
     * statusCode holds.
     */
    private val statusCodeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    private val messageAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Types.newParameterizedType builds the List<String> type, because a plain class literal would
     * lose the element type.
     */
    private val errorsAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "errors"
        )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter").append('(').append("BillPayResponseDto").append(')')
    }

    override fun fromJson(reader: JsonReader): BillPayResponseDto {
        var body: BillPayResponse? = null
        var statusCode: Int? = null
        var message: String? = null
        var errors: List<String>? = null
        // The flags tell a missing key from an explicit null. Body needs no flag because it is a
        // constructor argument whose local already defaults to null.
        var statusCode_set = false
        var message_set = false
        var errors_set = false
        reader.beginObject()
        while (true) {
            if (!reader.hasNext()) break
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    body = bodyAdapter.fromJson(reader)
                }
                1 -> {
                    statusCode = statusCodeAdapter.fromJson(reader)
                    statusCode_set = true
                }
                2 -> {
                    message = messageAdapter.fromJson(reader)
                    message_set = true
                }
                3 -> {
                    errors = errorsAdapter.fromJson(reader)
                    errors_set = true
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Only body is a constructor parameter, so the inherited fields are set afterwards on the
        // built object.
        val result = BillPayResponseDto(
            body = body
        )
        // For {"body":null,"message":null}, message_set is true and message becomes null, while
        // statusCode_set stays false and statusCode keeps its base-class value.
        if (statusCode_set) {
            result.statusCode = statusCode
        }
        if (message_set) {
            result.message = message
        }
        if (errors_set) {
            result.errors = errors
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: BillPayResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are always written; whether a null value actually appears depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value_.body)
        writer.name("statusCode")
        statusCodeAdapter.toJson(writer, value_.statusCode)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("errors")
        errorsAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
