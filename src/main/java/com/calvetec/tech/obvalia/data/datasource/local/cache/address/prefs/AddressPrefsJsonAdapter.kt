/*
 * Converts AddressPrefs to and from JSON. fromJson matches keys by index, hands values to String
 * and Double adapters, and tracks in a bitmask which of the defaulted ids were seen. It then calls
 * the primary constructor if all were seen, or otherwise the Kotlin defaults constructor, found by
 * reflection and cached. toJson writes every property in declaration order with the same adapters.
 */
package com.calvetec.tech.obvalia.data.datasource.local.cache.address.prefs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class AddressPrefsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressPrefs>() {
    /**
     * The index selectName returns for a key is also that property's constructor position, so
     * zoneId at index 5 clears mask bit 5 (0x20).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "address",
        "latitude",
        "longitude",
        "city",
        "zoneId",
        "cityId",
        "townId",
        "ucId"
    )

    /**
     * Shared by id, city and the four ids, so an explicit JSON null passes through as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val addressAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "address")

    /**
     * Also used for longitude.
     */
    private val latitudeAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "latitude")

    /**
     * Volatile so a constructor stored by one thread is seen by the others; if first calls race,
     * the lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<AddressPrefs>? = null

    override fun fromJson(reader: JsonReader): AddressPrefs {
        // Starts with all bits set, and a set bit makes the defaults constructor use that
        // parameter's default, so reading a defaulted key clears its bit.
        var mask = -1
        reader.beginObject()
        var idProp: String? = null
        var addressProp: String? = null
        var latitudeProp: Double? = null
        var longitudeProp: Double? = null
        var cityProp: String? = null
        var zoneIdProp: String? = null
        var cityIdProp: String? = null
        var townIdProp: String? = null
        var ucIdProp: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> idProp = stringAdapter.fromJson(reader)
                // An explicit null fails here; an absent key fails later through missingProperty.
                1 -> addressProp = addressAdapter.fromJson(reader)
                    ?: throw unexpectedNull("address", "address", reader)
                2 -> latitudeProp = latitudeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("latitude", "latitude", reader)
                3 -> longitudeProp = latitudeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("longitude", "longitude", reader)
                4 -> cityProp = stringAdapter.fromJson(reader)
                5 -> {
                    zoneIdProp = stringAdapter.fromJson(reader)
                    // A duplicate key overwrites the value and clears the same bit again.
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    cityIdProp = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    townIdProp = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    ucIdProp = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
            }
        }
        reader.endObject()
        // Every optional property was read, so no defaults are needed
        if (mask == -481) {
            // -481 is -1 with 0x20+0x40+0x80+0x100 = 480 cleared; id and city have no defaults, so
            // they never touch the mask.
            return AddressPrefs(
                id = idProp,
                address = addressProp ?: throw missingProperty("address", "address", reader),
                latitude = latitudeProp ?: throw missingProperty("latitude", "latitude", reader),
                longitude = longitudeProp ?: throw missingProperty(
                    "longitude",
                    "longitude",
                    reader
                ),
                city = cityProp,
                zoneId = zoneIdProp,
                cityId = cityIdProp,
                townId = townIdProp,
                ucId = ucIdProp
            )
        }
        // The parameters are the nine properties, an Int mask and the marker type, so this list
        // must track AddressPrefs' fields. Example: reading only zoneId and ucId gives -1 & ~0x20
        // & ~0x100 = -289, so this path runs.
        val localConstructor = this.constructorRef ?: AddressPrefs::class.java
            .getDeclaredConstructor(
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
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
        // The trailing null fills the marker slot, and bits still set (6 and 7 in the example)
        // give cityId and townId their null defaults.
        return localConstructor.newInstance(
            idProp,
            addressProp ?: throw missingProperty("address", "address", reader),
            latitudeProp ?: throw missingProperty("latitude", "latitude", reader),
            longitudeProp ?: throw missingProperty("longitude", "longitude", reader),
            cityProp,
            zoneIdProp,
            cityIdProp,
            townIdProp,
            ucIdProp,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressPrefs?) {
        if (value == null) {
            // A null value is refused here; wrapping the adapter with nullSafe() writes it as JSON
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // With serializeNulls off, JsonWriter drops keys whose value is null.
        stringAdapter.toJson(writer, value.id)
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.name("latitude")
        latitudeAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        latitudeAdapter.toJson(writer, value.longitude)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("zoneId")
        stringAdapter.toJson(writer, value.zoneId)
        writer.name("cityId")
        stringAdapter.toJson(writer, value.cityId)
        writer.name("townId")
        stringAdapter.toJson(writer, value.townId)
        writer.name("ucId")
        stringAdapter.toJson(writer, value.ucId)
        writer.endObject()
    }

    /**
     * The capacity of 34 equals the label's length.
     */
    override fun toString(): String =
        buildString(34) { append("GeneratedJsonAdapter(AddressPrefs)") }
}
