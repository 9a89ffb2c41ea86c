/*
 * Reads and writes AddressResponseDto as a JSON object, with id, address, latitude, longitude and
 * city required and the four region ids optional. fromJson gathers each known key into a local and
 * skips unknown ones, then uses the primary constructor when every optional key was seen, or else
 * the Kotlin default-argument constructor, looked up by reflection once and cached, so absent
 * optional keys take their defaults. toJson writes all nine keys in a fixed order and rejects a
 * null value.
 */
package com.tech.bazaar.topup.data.remote.address.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddressResponseDto>() {

    /**
     * Name order fixes the selectName indexes matched in fromJson; because id sits at index 0,
     * each optional property's index and mask bit are one higher than in the request adapter.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "address",
            "latitude",
            "longitude",
            "city",
            "zoneId",
            "cityId",
            "townId",
            "ucId",
        )

    /**
     * Shared by id, address and city; fromJson turns a null it yields into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "latitude")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "zoneId")

    /**
     * Cached default-argument constructor, volatile so threads see a stored value; racing first
     * calls may each look it up, with the later write replacing the earlier.
     */
    @Volatile
    private var constructorRef: Constructor<AddressResponseDto>? = null

    override fun fromJson(reader: JsonReader): AddressResponseDto {
        var id: String? = null
        var address: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var city: String? = null

        var zoneId: String? = null
        var cityId: String? = null
        var townId: String? = null
        var ucId: String? = null
        // A cleared bit marks an optional property that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id is required: a JSON null throws at once, and an absent id throws after the
                // object is read.
                0 -> id =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> address =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "address",
                        "address",
                        reader,
                    )
                2 -> latitude =
                    doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "latitude",
                        "latitude",
                        reader,
                    )
                3 -> longitude =
                    doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "longitude",
                        "longitude",
                        reader,
                    )
                4 -> city =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)

                // Bit 5 (value 32) marks zoneId as the sixth constructor parameter; bits 6, 7 and
                // 8 serve cityId, townId and ucId, and an explicit JSON null still counts as
                // present.
                5 -> {
                    zoneId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    cityId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    townId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    ucId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                -1 -> {
                    // An unknown key is skipped with its value, so extra fields do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -481 is -1 - 32 - 64 - 128 - 256, meaning every optional key appeared. Example: JSON
        // with only townId and ucId gives -1 - 128 - 256 = -385, so zoneId and cityId fall back to
        // null through the reflective constructor.
        if (mask == -481) {
            return AddressResponseDto(
                id ?: throw Util.missingProperty("id", "id", reader),
                address ?: throw Util.missingProperty("address", "address", reader),
                latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
                longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
                city ?: throw Util.missingProperty("city", "city", reader),
                zoneId,
                cityId,
                townId,
                ucId,
            )
        }

        // The parameter types must match the declared property order followed by the int mask and
        // the marker; any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
        val ctor =
            constructorRef ?: run {
                val c =
                    AddressResponseDto::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                c.also { constructorRef = it }
            }
        // Set bits in mask select declared defaults, the null fills the marker parameter, and
        // required fields are checked again here.
        return ctor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            address ?: throw Util.missingProperty("address", "address", reader),
            latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            city ?: throw Util.missingProperty("city", "city", reader),
            zoneId,
            cityId,
            townId,
            ucId,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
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

    override fun toString(): String = "GeneratedJsonAdapter(AddressResponseDto)"
}
