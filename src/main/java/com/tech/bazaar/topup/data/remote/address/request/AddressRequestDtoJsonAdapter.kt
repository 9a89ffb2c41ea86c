/*
 * Reads and writes AddressRequestDto as a JSON object, with address, latitude, longitude and city
 * required and the four region ids optional. fromJson collects each known key into a local,
 * skipping unknown keys, then builds the object in one of two ways: through the primary
 * constructor when every optional key was seen, or through the Kotlin default-argument
 * constructor, found by reflection once and cached, so absent optional keys take their declared
 * defaults. toJson writes all eight keys in a fixed order.
 */
package com.tech.bazaar.topup.data.remote.address.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddressRequestDto>() {

    /**
     * The order of these names fixes the indexes selectName returns, which the when branches in
     * fromJson match; reordering one without the other sends values to the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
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
     * Serves both address and city; a JSON null it yields is turned into an error by fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "address")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "latitude")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "zoneId")

    /**
     * Holds the default-argument constructor after its first lookup; volatile so a value stored by
     * one thread is seen by others. Two racing first calls may both look it up, and the later
     * write replaces the earlier equal one.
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
        // A cleared bit marks an optional property that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> address =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "address",
                        "address",
                        reader,
                    )
                1 -> latitude =
                    doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "latitude",
                        "latitude",
                        reader,
                    )
                2 -> longitude =
                    doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "longitude",
                        "longitude",
                        reader,
                    )
                3 -> city =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "city",
                        "city",
                        reader,
                    )

                // Clearing bit 4 (value 16) matches zoneId being the fifth constructor parameter;
                // bits 5, 6 and 7 for cityId, townId and ucId follow the same rule, and an
                // explicit JSON null still counts as present.
                4 -> {
                    zoneId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    cityId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    townId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    ucId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -241 is -1 with bits 4 to 7 cleared (-1 - 16 - 32 - 64 - 128), meaning all four optional
        // keys appeared, so no default is needed. Example: only zoneId present gives -17, so the
        // reflective path runs.
        if (mask == -241) {
            return AddressRequestDto(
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

        // In the synthetic constructor each still-set bit of mask tells Kotlin to use that
        // parameter's default value; the trailing null fills the marker parameter.
        val ctor =
            constructorRef ?: run {
                val c =
                    AddressRequestDto::class.java.getDeclaredConstructor(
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
        // Required fields are checked on this path too, so a missing address fails even when
        // optional keys were absent.
        return ctor.newInstance(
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

    /**
     * Optional ids are written even when null; whether such a null appears in the output depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AddressRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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

    override fun toString(): String = "GeneratedJsonAdapter(AddressRequestDto)"
}
