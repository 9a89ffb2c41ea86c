/*
 * Converts between JSON objects and RefreshProductResponseDto values for Moshi. fromJson walks the
 * object's keys once and matches each against the five names in options. It hands each value to a
 * type-specific adapter that was obtained from the Moshi instance when the adapter was built. The
 * fields id, availableStock and inventoryStatus must be present and non-null, while the two prices
 * may be absent or null. toJson writes the same five keys in a fixed order through the same
 * adapters.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.cart.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import product.StockStatus

class RefreshCartResponse_RefreshProductResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RefreshCartResponse.RefreshProductResponseDto>() {
    /**
     * selectName returns the position of a matched key in this list, so the branch indices 0 to 4
     * in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "newDiscountedPrice", "availableStock",
            "newActualPrice", "inventoryStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Requested for the boxed Double type so that a JSON null decodes to null instead of being
     * rejected; both price fields share it.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "newDiscountedPrice")

    /**
     * Adapter for the primitive long type; fromJson still rejects a null result through
     * unexpectedNull.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "availableStock")

    private val inventoryStatusAdapter: JsonAdapter<StockStatus> =
            moshi.adapter(StockStatus::class.java, emptySet(), "inventoryStatus")

    /**
     * An explicit null for a required key throws at once while reading, but a key that never
     * appears throws missingProperty only after the whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader): RefreshCartResponse.RefreshProductResponseDto {
        var id: String? = null
        var newDiscountedPrice: Double? = null
        var availableStock: Long? = null
        var newActualPrice: Double? = null
        var inventoryStatus: StockStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> newDiscountedPrice = doubleAdapter.fromJson(reader)
                2 -> availableStock = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "availableStock", "availableStock", reader)
                3 -> newActualPrice = doubleAdapter.fromJson(reader)
                4 -> inventoryStatus = inventoryStatusAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("inventoryStatus", "inventoryStatus", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The prices are passed through as they are, so an absent price and a JSON null price both
        // end up as null.
        return RefreshCartResponse.RefreshProductResponseDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                newDiscountedPrice = newDiscountedPrice,
                availableStock = availableStock ?: throw Util.missingProperty("availableStock",
                        "availableStock", reader),
                newActualPrice = newActualPrice,
                inventoryStatus = inventoryStatus ?: throw Util.missingProperty("inventoryStatus",
                        "inventoryStatus", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RefreshCartResponse.RefreshProductResponseDto?) {
        // This adapter cannot write a null value; callers that need nullable output must use the
        // nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written in this order whatever the field values are, with null prices
        // handed to doubleAdapter.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("newDiscountedPrice")
        doubleAdapter.toJson(writer, value.newDiscountedPrice)
        writer.name("availableStock")
        longAdapter.toJson(writer, value.availableStock)
        writer.name("newActualPrice")
        doubleAdapter.toJson(writer, value.newActualPrice)
        writer.name("inventoryStatus")
        inventoryStatusAdapter.toJson(writer, value.inventoryStatus)
        writer.endObject()
    }

    /**
     * 67 is the exact length of the result: 21 characters for the prefix, 45 for the type name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(").append("RefreshCartResponse.RefreshProductResponseDto").append(')')
    }
}
