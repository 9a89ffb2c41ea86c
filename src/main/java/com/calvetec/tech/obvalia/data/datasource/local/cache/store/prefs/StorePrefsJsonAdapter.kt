/*
 * Converts StorePrefs to and from JSON, nesting the adapters Moshi supplies for the user and
 * address records. fromJson reads keys by index, rejects explicit nulls on required fields, and
 * clears a mask bit when imageId or storeTypeValue is seen. If both were seen, the primary
 * constructor runs. Otherwise a Kotlin defaults constructor, found by reflection and cached after
 * first use, fills the unseen ones with null. toJson writes all nine keys, using the JSON names
 * user and address for the nested records.
 */
package com.calvetec.tech.obvalia.data.datasource.local.cache.store.prefs

import com.calvetec.tech.obvalia.data.datasource.local.cache.address.prefs.AddressPrefs
import com.calvetec.tech.obvalia.data.datasource.local.cache.user.prefs.UserPrefs
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class StorePrefsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StorePrefs>() {
    /**
     * The order gives the selectName index, which equals the constructor position: imageId is 5
     * (bit 0x20) and storeTypeValue is 8 (bit 0x100).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "ownerName",
        "phoneNumber",
        "storeType",
        "status",
        "imageId",
        "user",
        "address",
        "storeTypeValue"
    )

    /**
     * Non-null adapter for the five required strings; a null result becomes an unexpectedNull
     * error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Used for imageId and storeTypeValue, where null is a valid value.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageId")

    /**
     * The third argument names the property in lookup error messages, so it is userPrefs rather
     * than the JSON key user.
     */
    private val userPrefsAdapter: JsonAdapter<UserPrefs> =
        moshi.adapter(UserPrefs::class.java, emptySet(), "userPrefs")

    private val addressPrefsAdapter: JsonAdapter<AddressPrefs> =
        moshi.adapter(AddressPrefs::class.java, emptySet(), "addressPrefs")

    /**
     * Cached so reflection runs once, and volatile so other threads see it; first calls that race
     * only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StorePrefs>? = null

    override fun fromJson(reader: JsonReader): StorePrefs {
        // All bits set means every defaulted parameter uses its default; seeing a key clears its
        // bit.
        var mask = -1
        reader.beginObject()
        var nameProp: String? = null
        var ownerNameProp: String? = null
        var phoneNumberProp: String? = null
        var storeTypeProp: String? = null
        var statusProp: String? = null
        var imageIdProp: String? = null
        var userPrefsProp: UserPrefs? = null
        var addressPrefsProp: AddressPrefs? = null
        var storeTypeValueProp: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra stored fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws at once; an absent key throws missingProperty after the
                // object ends.
                0 -> nameProp = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("name", "name", reader)
                1 -> ownerNameProp = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("ownerName", "ownerName", reader)
                2 -> phoneNumberProp = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("phoneNumber", "phoneNumber", reader)
                3 -> storeTypeProp = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("storeType", "storeType", reader)
                4 -> statusProp = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("status", "status", reader)
                5 -> {
                    imageIdProp = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                // Errors carry both the property name userPrefs and the JSON key user.
                6 -> userPrefsProp = userPrefsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("userPrefs", "user", reader)
                7 -> addressPrefsProp = addressPrefsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("addressPrefs", "address", reader)
                8 -> {
                    storeTypeValueProp = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
            }
        }
        // Example: if only imageId is present, mask is -1 & ~0x20 = -33, not -289, so the
        // reflective path supplies storeTypeValue's default.
        reader.endObject()
        // Every optional property was read, so no defaults are needed
        if (mask == -289) {
            // -289 is -1 with 0x20 and 0x100 (288) cleared, so both optional keys were seen; an
            // absent required key still throws missingProperty, and the first missing one in
            // property order is reported.
            return StorePrefs(
                name = nameProp ?: throw missingProperty("name", "name", reader),
                ownerName = ownerNameProp ?: throw missingProperty(
                    "ownerName",
                    "ownerName",
                    reader
                ),
                phoneNumber = phoneNumberProp ?: throw missingProperty(
                    "phoneNumber",
                    "phoneNumber",
                    reader
                ),
                storeType = storeTypeProp ?: throw missingProperty("storeType", "storeType", reader),
                status = statusProp ?: throw missingProperty("status", "status", reader),
                imageId = imageIdProp,
                userPrefs = userPrefsProp ?: throw missingProperty("userPrefs", "user", reader),
                addressPrefs = addressPrefsProp ?: throw missingProperty(
                    "addressPrefs",
                    "address",
                    reader
                ),
                storeTypeValue = storeTypeValueProp
            )
        }
        // The parameter types are the nine properties in order plus the Int mask and the marker
        // type, and they must change together with StorePrefs' constructor.
        val localConstructor = this.constructorRef ?: StorePrefs::class.java
            .getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                UserPrefs::class.java,
                AddressPrefs::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
        // Required values are checked before the call; the final null fills the marker slot, and
        // the set bits in mask pick the defaults.
        return localConstructor.newInstance(
            nameProp ?: throw missingProperty("name", "name", reader),
            ownerNameProp ?: throw missingProperty("ownerName", "ownerName", reader),
            phoneNumberProp ?: throw missingProperty("phoneNumber", "phoneNumber", reader),
            storeTypeProp ?: throw missingProperty("storeType", "storeType", reader),
            statusProp ?: throw missingProperty("status", "status", reader),
            imageIdProp,
            userPrefsProp ?: throw missingProperty("userPrefs", "user", reader),
            addressPrefsProp ?: throw missingProperty("addressPrefs", "address", reader),
            storeTypeValueProp,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: StorePrefs?) {
        if (value == null) {
            // A null value is refused here; wrapping the adapter with nullSafe() writes it as JSON
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("ownerName")
        stringAdapter.toJson(writer, value.ownerName)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("storeType")
        stringAdapter.toJson(writer, value.storeType)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("imageId")
        nullableStringAdapter.toJson(writer, value.imageId)
        writer.name("user")
        // The nested records are written through their adapters under the keys user and address,
        // the same keys fromJson reads.
        userPrefsAdapter.toJson(writer, value.userPrefs)
        writer.name("address")
        addressPrefsAdapter.toJson(writer, value.addressPrefs)
        writer.name("storeTypeValue")
        nullableStringAdapter.toJson(writer, value.storeTypeValue)
        writer.endObject()
    }

    /**
     * The capacity of 32 equals the label's length.
     */
    override fun toString(): String =
        buildString(32) { append("GeneratedJsonAdapter(StorePrefs)") }
}
