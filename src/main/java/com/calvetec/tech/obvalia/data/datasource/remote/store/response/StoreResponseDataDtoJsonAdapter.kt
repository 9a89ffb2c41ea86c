/*
 * Converts StoreResponseDataDto to and from JSON through Moshi's streaming reader and writer,
 * handing each field to an adapter fetched from the Moshi instance at construction. fromJson
 * accepts keys in any order and collects them into local variables. A bitmask records which
 * defaulted properties were seen, and the object is then built either with the plain constructor
 * or, if a defaulted property was absent, with Kotlin's synthetic defaults constructor. That
 * constructor is found by reflection once and cached. toJson writes all nine properties in a fixed
 * order, and the cached constructor is the adapter's only mutable state.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.store.response

import com.calvetec.tech.obvalia.data.datasource.remote.address.response.AddressResponseDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreResponseDataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StoreResponseDataDto>() {

    // Cached synthetic constructor used when optional properties are absent
    @Volatile
    private var constructorRef: Constructor<StoreResponseDataDto>? = null

    /**
     * The position of each key here is the index selectName returns, and the when branches in
     * fromJson match on those indexes, so reordering this list means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "ownerName", "phoneNumber", "storeType", "status", "imageId",
        "user", "address", "storeTypeValue"
    )

    /**
     * A single String adapter serves all five required fields; the last argument only names the
     * property in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    /**
     * Used for imageId and storeTypeValue, whose branches keep a null result instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "imageId"
    )

    private val userResponseDtoAdapter: JsonAdapter<StoreResponseDataDto.UserResponseDto?> =
        moshi.adapter(
            StoreResponseDataDto.UserResponseDto::class.java, emptySet(), "userResponseDto"
        )

    private val addressResponseDtoAdapter: JsonAdapter<AddressResponseDto> = moshi.adapter(
        AddressResponseDto::class.java, emptySet(), "addressResponseDto"
    )

    override fun fromJson(reader: JsonReader): StoreResponseDataDto {
        reader.beginObject()
        var name: String? = null
        var ownerName: String? = null
        var phoneNumber: String? = null
        var storeType: String? = null
        var status: String? = null
        var imageId: String? = null
        var userResponseDto: StoreResponseDataDto.UserResponseDto? = null
        var addressResponseDto: AddressResponseDto? = null
        var storeTypeValue: String? = null
        // Mask of defaulted parameters still unset: it starts with every bit set, and a branch
        // clears bit 0x20 for imageId (position 5) or bit 0x100 for storeTypeValue (position 8),
        // matching their constructor positions.
        var i = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, whatever their
                    // shape, so unknown fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here at once, while a
                    // missing key is only caught after the loop; a repeated key overwrites the
                    // earlier value.
                    if (name == null) {
                        throw Util.unexpectedNull(
                            "name", "name", reader
                        )
                    }
                }
                1 -> {
                    ownerName = stringAdapter.fromJson(reader)
                    if (ownerName == null) {
                        throw Util.unexpectedNull(
                            "ownerName", "ownerName", reader
                        )
                    }
                }
                2 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        throw Util.unexpectedNull(
                            "phoneNumber", "phoneNumber", reader
                        )
                    }
                }
                3 -> {
                    storeType = stringAdapter.fromJson(reader)
                    if (storeType == null) {
                        throw Util.unexpectedNull(
                            "storeType", "storeType", reader
                        )
                    }
                }
                4 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull(
                            "status", "status", reader
                        )
                    }
                }
                5 -> {
                    imageId = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit records that imageId was present, even with a null value,
                    // so its default is not applied.
                    i = i and 0x20.inv()
                }
                6 -> {
                    // There is no null check: user is nullable and has no default, so an absent or
                    // null user stays null.
                    userResponseDto = userResponseDtoAdapter.fromJson(reader)
                }
                7 -> {
                    addressResponseDto = addressResponseDtoAdapter.fromJson(reader)
                    // The error reports both the Kotlin property name and the JSON key address.
                    if (addressResponseDto == null) {
                        throw Util.unexpectedNull(
                            "addressResponseDto", "address", reader
                        )
                    }
                }
                8 -> {
                    storeTypeValue = nullableStringAdapter.fromJson(reader)
                    i = i and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // -289 is -1 with bits 0x20 and 0x100 cleared (-1 - 32 - 256), which means both defaulted
        // properties were present, so the ordinary constructor can take every value directly.
        return if (i == -289) {
            StoreResponseDataDto(
                name = name ?: throw Util.missingProperty(
                        "name", "name", reader
                    ),
                ownerName = ownerName ?: throw Util.missingProperty(
                        "ownerName", "ownerName", reader
                    ),
                phoneNumber = phoneNumber ?: throw Util.missingProperty(
                        "phoneNumber", "phoneNumber", reader
                    ),
                storeType = storeType ?: throw Util.missingProperty(
                        "storeType", "storeType", reader
                    ),
                status = status ?: throw Util.missingProperty(
                        "status", "status", reader
                    ),
                imageId = imageId,
                userResponseDto = userResponseDto,
                addressResponseDto = addressResponseDto ?: throw Util.missingProperty(
                        "addressResponseDto", "address", reader
                    ),
                storeTypeValue = storeTypeValue
            )
        } else {
            // At least one defaulted property was absent. The synthetic constructor takes the nine
            // properties, then the int mask, then a marker. It is reused from constructorRef or
            // looked up once and stored there.
            val localConstructor: Constructor<StoreResponseDataDto> = this.constructorRef
                ?: StoreResponseDataDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    StoreResponseDataDto.UserResponseDto::class.java,
                    AddressResponseDto::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set bits in i tell this constructor to substitute defaults. For example, input with
            // storeTypeValue but no imageId gives a mask of -257, with bit 0x20 still set, so
            // imageId gets its default null. Required fields still throw missingProperty if their
            // keys never appeared.
            localConstructor.newInstance(
                name ?: throw Util.missingProperty(
                        "name", "name", reader
                    ),
                ownerName ?: throw Util.missingProperty(
                        "ownerName", "ownerName", reader
                    ),
                phoneNumber ?: throw Util.missingProperty(
                        "phoneNumber", "phoneNumber", reader
                    ),
                storeType ?: throw Util.missingProperty(
                        "storeType", "storeType", reader
                    ),
                status ?: throw Util.missingProperty(
                        "status", "status", reader
                    ),
                imageId,
                userResponseDto,
                addressResponseDto ?: throw Util.missingProperty(
                        "addressResponseDto", "address", reader
                    ),
                storeTypeValue,
                i,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StoreResponseDataDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        // Keys are written in a fixed order under their JSON names, so the user and address
        // properties appear as user and address.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("ownerName")
        stringAdapter.toJson(writer, value_.ownerName)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("storeType")
        stringAdapter.toJson(writer, value_.storeType)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("imageId")
        nullableStringAdapter.toJson(writer, value_.imageId)
        writer.name("user")
        userResponseDtoAdapter.toJson(writer, value_.userResponseDto)
        writer.name("address")
        addressResponseDtoAdapter.toJson(writer, value_.addressResponseDto)
        writer.name("storeTypeValue")
        nullableStringAdapter.toJson(writer, value_.storeTypeValue)
        writer.endObject()
    }

    /**
     * The capacity 42 is the exact length of the built string,
     * GeneratedJsonAdapter(StoreResponseDataDto).
     */
    override fun toString(): String =
        buildString(
            42
        ) {
            this.append("GeneratedJsonAdapter(").append("StoreResponseDataDto").append(')') }

}
