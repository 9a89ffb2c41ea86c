/*
 * Reads and writes OrderHistoryResponseDto objects, whose single "order" key holds a
 * CustomerOrderResponseDto parsed by the delegate adapter looked up at construction. fromJson
 * skips any other key and requires "order" to be present and non-null; toJson writes just that one
 * key.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.order.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderHistoryResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderHistoryResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("order")

    private val orderAdapter: JsonAdapter<CustomerOrderResponseDto> =
        moshi.adapter(CustomerOrderResponseDto::class.java, emptySet(), "order")

    /**
     * If "order" appears more than once the last value wins; a missing key is only reported after
     * endObject, through missingProperty.
     */
    override fun fromJson(reader: JsonReader): OrderHistoryResponseDto {
        var order: CustomerOrderResponseDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    order =
                        orderAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("order", "order", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderHistoryResponseDto(
            order = order ?: throw Util.missingProperty("order", "order", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: OrderHistoryResponseDto?,
    ) {
        // A null DTO is rejected here; use nullSafe to write JSON null instead.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("order")
        orderAdapter.toJson(writer, value.order)
        writer.endObject()
    }

    /**
     * 45 is 21 prefix characters plus 23 for the class name plus the closing parenthesis.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("OrderHistoryResponseDto").append(')')
        }
}
