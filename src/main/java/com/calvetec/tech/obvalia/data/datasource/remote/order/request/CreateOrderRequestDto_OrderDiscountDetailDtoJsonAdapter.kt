/*
 * Reads and writes a discount entry made of type, value and reason. While reading, a bit mask
 * records which of the three keys were present. When all three are present, the DTO is built
 * directly. Otherwise, Kotlin's defaults constructor is found by reflection, cached in
 * constructorRef and given the mask, so it substitutes the declared defaults for the missing
 * fields. Writing always emits all three keys.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.order.request

import app.order.CreateOrderInput
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class CreateOrderRequestDto_OrderDiscountDetailDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateOrderRequestDto.OrderDiscountDetailDto>() {
    @Volatile
    var constructorRef: Constructor<CreateOrderRequestDto.OrderDiscountDetailDto>? = null

    val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "value",
            "reason",
        )

    val typeAdapter: JsonAdapter<CreateOrderInput.DiscountType> =
        moshi.adapter(
            CreateOrderInput.DiscountType::class.java,
            emptySet(),
            "type",
        )
    val valueAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType!!,
            emptySet(),
            "value",
        )
    val reasonAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "reason",
        )

    override fun fromJson(reader: JsonReader): CreateOrderRequestDto.OrderDiscountDetailDto {
        var type: CreateOrderInput.DiscountType? = null
        // Starts at 0.0 rather than null because the defaults constructor takes a primitive double
        // and needs a number even when the key is absent; the mask, not this value, decides what
        // is used.
        var value: Double? = 0.0
        var reason: String? = null
        // -1 has every bit set, meaning every parameter still uses its default. Bit 0 stands for
        // type, bit 1 for value and bit 2 for reason, and each read clears its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type =
                        typeAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    value =
                        valueAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "value__",
                            "value",
                            reader,
                        )
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    reason =
                        reasonAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "reason",
                            "reason",
                            reader,
                        )
                    mask0 = mask0 and 0x4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the low three bits vary: 0xfffffff8 is -1 with bits 0 to 2 cleared. Example:
        // {"type":...,"value":5} leaves mask0 at 0xfffffffc with bit 2 still set, so reason takes
        // its default through the reflective path.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CreateOrderRequestDto.OrderDiscountDetailDto(
                type = type as CreateOrderInput.DiscountType,
                value = value as Double,
                reason = reason as String,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CreateOrderRequestDto.OrderDiscountDetailDto> =
                this.constructorRef ?:
                CreateOrderRequestDto.OrderDiscountDetailDto::class.java.getDeclaredConstructor(
                    CreateOrderInput.DiscountType::class.java,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments follow the lookup's parameter list: the three fields, the mask, and null
            // in the marker slot. type or reason may be null here when their bit is still set.
            return localConstructor.newInstance(
                type,
                value,
                reason,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every field, including those that took defaults when read, so a read followed by a
     * write turns absent keys into explicit values.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CreateOrderRequestDto.OrderDiscountDetailDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.name("reason")
        reasonAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateOrderRequestDto.OrderDiscountDetailDto)"
}
