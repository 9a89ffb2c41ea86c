/*
 * Reads and writes AddressRequestDto as a JSON object with four required keys and four optional id
 * keys. fromJson collects values into locals, and a bitmask records which optional keys appeared.
 * Once the object closes, it calls the constructor directly, or calls Kotlin's default-argument
 * constructor through reflection if any optional key was absent, so that omitted ids take their
 * declared defaults. That reflected constructor is looked up once and cached in constructorRef.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.address.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AddressRequestDto>() {

    /**
     * The when branches in fromJson depend on this key order for indexes 0 to 7. Unknown keys give
     * -1.
     */
    private val options = JsonReader.Options.of("address", "latitude", "longitude", "city", "zoneId", "cityId", "townId", "ucId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "address")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "latitude")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "zoneId")

    /**
     * Concurrent first calls may each look up the constructor; the last store wins.
     */
    @Volatile
    private var constructorRef: Constructor<AddressRequestDto>? = null

    override fun fromJson(reader: JsonReader): AddressRequestDto {
        var address: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var city: String? = null
        var zoneId: String? = null
        var cityId: String? = null
        var townId: String? = null
        var ucId: String? = null
        // All bits start set. Bits 4 to 7 stand for zoneId, cityId, townId and ucId, and each is
        // cleared when its key is read, even if the value is null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required keys throw on an explicit null. A repeated key keeps its last value.
                0 -> { address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader) }
                1 -> { latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader) }
                2 -> { longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader) }
                3 -> { city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader) }
                4 -> { zoneId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x10.inv() }
                5 -> { cityId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x20.inv() }
                6 -> { townId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x40.inv() }
                7 -> { ucId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x80.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // All optional fields were present: call the primary constructor directly
        if (mask0 == -241) {
        // -241 is -1 with 0xF0 cleared, the value left once all four optional bits are gone.
        return AddressRequestDto(
            address = address ?: throw Util.missingProperty("address", "address", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            zoneId = zoneId,
            cityId = cityId,
            townId = townId,
            ucId = ucId,
        )
        } else {
            // For example, input with only zoneId gives mask0 = -1 and not 0x10 = -17. Bits 5 to 7
            // then make the constructor use the null defaults for cityId, townId and ucId.
            var ctor = constructorRef
            if (ctor == null) {
                // The parameter list must match the default-argument constructor: primitive
                // doubles, then the int mask and the marker type.
                ctor = AddressRequestDto::class.java.getDeclaredConstructor(
                    String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            }
            // Required values are checked before the call, and the trailing null fills the marker
            // parameter.
            return ctor.newInstance(
            address ?: throw Util.missingProperty("address", "address", reader),
            latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            city ?: throw Util.missingProperty("city", "city", reader),
            zoneId,
            cityId,
            townId,
            ucId,
            mask0,
            null,
        )
        }
    }

    override fun toJson(writer: JsonWriter, value: AddressRequestDto?) {
        // A null value is rejected; to allow null output, wrap this adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("zoneId")
        nullableStringAdapter.toJson(writer, value.zoneId)
        writer.name("cityId")
        nullableStringAdapter.toJson(writer, value.cityId)
        writer.name("townId")
        nullableStringAdapter.toJson(writer, value.townId)
        writer.name("ucId")
        nullableStringAdapter.toJson(writer, value.ucId)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length built: 21 prefix characters, 17 for the class name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("AddressRequestDto").append(')') }
}
