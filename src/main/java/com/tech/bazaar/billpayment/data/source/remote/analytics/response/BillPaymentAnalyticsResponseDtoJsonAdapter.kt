/*
 * Converts BillPaymentAnalyticsResponseDto to and from JSON with Moshi. Each of the four keys
 * (body, statusCode, message and errors) has its own adapter, built once when the adapter is
 * constructed. fromJson matches keys through the precomputed options table and skips unknown ones.
 * body goes into the constructor, and the other three are copied onto the built object only when
 * their key was present. toJson writes the four names in a fixed order.
 */
package com.tech.bazaar.billpayment.data.source.remote.analytics.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BillPaymentAnalyticsResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BillPaymentAnalyticsResponseDto>() {

    /**
     * A name's position here is the index selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "statusCode", "message", "errors")

    private val bodyAdapter: JsonAdapter<BillPaymentAnalyticsResponseDto.BillPaymentAnalyticsResponse?> =
        moshi.adapter(
            BillPaymentAnalyticsResponseDto.BillPaymentAnalyticsResponse::class.java,
            emptySet(), "body"
        )

    private val statusCodeAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "statusCode"
    )

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "message"
    )
    /**
     * MutableList maps to java.util.List on the JVM, so this adapter serves the List<String>?
     * property.
     */
    private val errorsAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(),
        "errors"
    )


    override fun fromJson(reader: JsonReader): BillPaymentAnalyticsResponseDto {
        reader.beginObject()

        var body: BillPaymentAnalyticsResponseDto.BillPaymentAnalyticsResponse? =null

        var statusCode: Int? = null
        // Set flags separate an explicit JSON null from an absent key: {"message":null} assigns
        // null, while a missing message leaves whatever value the DTO itself starts with.
        var statusCodeSet: Boolean = false

        var message: String? = null
        var messageSet: Boolean = false

        var errors: List<String>? = null
        var errorsSet: Boolean = false

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {
                    // Both the unknown name and its value must be consumed, or the reader would be
                    // positioned wrongly for the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }

                // body has no set flag because it is passed straight to the constructor; when
                // absent it stays null.
                0 -> {
                    // Parse the body object
                    body = bodyAdapter.fromJson(reader)
                }

                1 -> {
                    statusCodeSet = true
                    statusCode = statusCodeAdapter.fromJson(reader)
                }

                2 -> {
                    messageSet = true
                    message = messageAdapter.fromJson(reader)
                }

                3 -> {
                    errorsSet = true
                    errors = errorsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()


        return BillPaymentAnalyticsResponseDto(
            body = body
        ).apply {
            // Applied after construction because these three are assigned as properties rather
            // than passed as constructor arguments.
            if (statusCodeSet) this.statusCode = statusCode
            if (messageSet) this.message = message
            if (errorsSet) this.errors = errors
        }

    }

    override fun toJson(writer: JsonWriter, value: BillPaymentAnalyticsResponseDto?) {
        // Null is rejected here; a nullable value must go through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
    /**
     * 46 is only the builder's initial capacity; the text names the adapted type.
     */
    override fun toString(): String= buildString(46) {

        append("GeneratedJsonAdapter(").append("BillPaymentAnalyticsResponseDto").append(')')


    }

}
