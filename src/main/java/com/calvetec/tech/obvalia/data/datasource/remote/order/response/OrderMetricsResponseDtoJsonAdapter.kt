/*
 * Converts OrderMetricsResponseDto to and from a JSON object holding the single key appOrderCount,
 * using the Long adapter from the Moshi instance. fromJson skips other keys, throws if
 * appOrderCount is JSON null, and clears bit 0 of a mask when the key is read. If the key is
 * present, the data class constructor is called directly. If it is absent, a reflective
 * default-argument constructor is looked up once, cached and called, so the class default of zero
 * applies.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.order.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderMetricsResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderMetricsResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appOrderCount")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "appOrderCount")

    @Volatile
    private var constructorRef: Constructor<OrderMetricsResponseDto>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderMetricsResponseDto)"
    }

    override fun fromJson(reader: JsonReader): OrderMetricsResponseDto {
        var localConstructor: Constructor<OrderMetricsResponseDto>?
        var appOrderCount: Long? = 0L
        reader.beginObject()
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    appOrderCount = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("appOrderCount", "appOrderCount", reader)
                    // Bit 0 stands for appOrderCount: {"appOrderCount": 5} turns the mask from -1
                    // into -2.
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 means the key was read with a non-null value, so the !! cannot fail. For {} the mask
        // stays -1 and the else branch runs.
        if (mask == -2) {
            return OrderMetricsResponseDto(appOrderCount!!)
        } else {
            localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Parameter types must match the constructor exactly: a primitive long, then the
                // int mask, then the marker class. A mismatch throws at the first parse that lacks
                // the key.
                localConstructor = OrderMetricsResponseDto::class.java.getDeclaredConstructor(java.lang.Long.TYPE, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(appOrderCount, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderMetricsResponseDto?) {
        // Null input is refused; wrap the adapter with nullSafe() to write null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("appOrderCount")
        longAdapter.toJson(writer, value.appOrderCount)
        writer.endObject()
    }
}
