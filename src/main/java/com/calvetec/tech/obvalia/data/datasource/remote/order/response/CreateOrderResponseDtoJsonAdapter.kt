/*
 * Moshi JSON adapter for CreateOrderResponseDto. fromJson reads one object and matches keys
 * through the options table into three nullable locals, skipping any unknown key. It builds the
 * DTO only after every field has been seen. toJson writes all three keys in declaration order. A
 * single String adapter serves every field.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.order.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

@Suppress("ClassName")
class CreateOrderResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateOrderResponseDto>() {
    /**
     * selectName returns a key's position in this list, so the branches 0, 1 and 2 in fromJson
     * must stay in line with this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderId",
        "orderNumber",
        "pinCode"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "orderId")

    override fun fromJson(reader: JsonReader): CreateOrderResponseDto {
        var orderId: String? = null
        var orderNumber: String? = null
        var pinCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each field rejects an explicit JSON null immediately, while an absent key is
                // only detected after the loop. A duplicate key keeps its last value.
                0 -> orderId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("orderId", "orderId", reader)
                1 -> orderNumber = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("orderNumber", "orderNumber", reader)
                2 -> pinCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("pinCode", "pinCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in the order orderId, orderNumber, pinCode, so when several are
        // missing the exception names orderId.
        return CreateOrderResponseDto(
            orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber", reader),
            pinCode = pinCode ?: throw Util.missingProperty("pinCode", "pinCode", reader)

        )
    }

    override fun toJson(writer: JsonWriter, value: CreateOrderResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("orderNumber")
        stringAdapter.toJson(writer, value.orderNumber)
        writer.name("pinCode")
        stringAdapter.toJson(writer, value.pinCode)
        writer.endObject()
    }

    /**
     * 44 is the exact length: 21 characters for the prefix, 22 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(").append("CreateOrderResponseDto").append(')') }
}
