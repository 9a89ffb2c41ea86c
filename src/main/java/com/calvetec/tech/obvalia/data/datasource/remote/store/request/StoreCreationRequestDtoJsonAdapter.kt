/*
 * Converts between JSON objects and StoreCreationRequestDto for Moshi. fromJson reads each key
 * once into a local and records in a bit mask which of the two defaulted properties appeared. It
 * then builds the DTO through the normal constructor when both appeared, or otherwise through
 * Kotlin's synthetic defaults constructor, found by reflection and cached in constructorRef.
 * toJson writes all seven keys in a fixed order, and nested user and address objects go to
 * adapters taken from the same Moshi instance.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.store.request

import com.calvetec.tech.obvalia.data.datasource.remote.address.request.AddressRequestDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreCreationRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreCreationRequestDto>() {
    /**
     * Key order fixes the indices selectName returns, so the cases 0 to 6 in fromJson must match
     * this list; reordering one without the other misroutes values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "ownerName",
        "phoneNumber", "storeType", "user", "address", "storeTypeValue")

    /**
     * One String adapter serves name, ownerName, phoneNumber and storeType, in both directions.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    private val userDtoAdapter: JsonAdapter<StoreCreationRequestDto.UserRequestDto> =
        moshi.adapter<StoreCreationRequestDto.UserRequestDto>(StoreCreationRequestDto.UserRequestDto::class.java,
        emptySet(), "userRequestDto")

    private val addressRequestAdapter: JsonAdapter<AddressRequestDto?> =
        moshi.adapter<AddressRequestDto?>(AddressRequestDto::class.java, emptySet(), "addressRequestDto")

    private val storeTypeValueAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "storeTypeValue")

    @Volatile
    private var constructorRef: Constructor<StoreCreationRequestDto>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("StoreCreationRequestDto").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreCreationRequestDto {
        var name: String? = null
        var ownerName: String? = null
        var phoneNumber: String? = null
        var storeType: String? = null
        var userDto: StoreCreationRequestDto.UserRequestDto? = null
        var addressRequest: AddressRequestDto? = null
        var storeTypeValue: String? = null
        // Starts with every bit set; bit 0x20 marks address and 0x40 marks storeTypeValue as still
        // absent, matching their positions 5 and 6 in the constructor's parameter list.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key holding JSON null fails at once via unexpectedNull, while an
                    // absent key is caught only after the loop by missingProperty.
                    name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                }
                1 -> {
                    ownerName = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerName",
                        "ownerName", reader)
                }
                2 -> {
                    phoneNumber = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
                        "phoneNumber", reader)
                }
                3 -> {
                    storeType = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeType",
                        "storeType", reader)
                }
                4 -> {
                    // The error names the Kotlin property userRequestDto alongside the JSON key
                    // user.
                    userDto = userDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userRequestDto",
                        "user", reader)
                }
                5 -> {
                    // An explicit JSON null here still counts as present, so the mask bit is
                    // cleared and null is passed instead of the default.
                    addressRequest = addressRequestAdapter.fromJson(reader)
                    // The value was present, so clear its bit in the defaults mask.
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    storeTypeValue = storeTypeValueAdapter.fromJson(reader)
                    // The value was present, so clear its bit in the defaults mask.
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF9F is all ones with bits 0x20 and 0x40 cleared, so this path runs only when both
        // the address and storeTypeValue keys appeared; with only address present the mask is
        // 0xFFFFFFBF and control falls through to the reflective call.
        if (mask0 == 0xFFFFFF9F.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            return StoreCreationRequestDto(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                ownerName = ownerName ?: throw Util.missingProperty("ownerName", "ownerName",
                    reader),
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber",
                    "phoneNumber", reader),
                storeType = storeType ?: throw Util.missingProperty("storeType", "storeType",
                    reader),
                userRequestDto = userDto ?: throw Util.missingProperty("userRequestDto", "user", reader),
                addressRequestDto = addressRequest,
                storeTypeValue = storeTypeValue
            )
        }
        // Reflectively invoke the synthetic defaults constructor.
        val localConstructor: Constructor<StoreCreationRequestDto> = this.constructorRef ?:
        StoreCreationRequestDto::class.java
            .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                String::class.java, StoreCreationRequestDto.UserRequestDto::class.java,
                AddressRequestDto::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        // The mask tells the synthetic constructor which parameters to replace with their
        // defaults, and the trailing null fills its DefaultConstructorMarker parameter.
        return localConstructor.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            ownerName ?: throw Util.missingProperty("ownerName", "ownerName", reader),
            phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
            storeType ?: throw Util.missingProperty("storeType", "storeType", reader),
            userDto ?: throw Util.missingProperty("userRequestDto", "user", reader),
            addressRequest,
            storeTypeValue,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoreCreationRequestDto?) {
        // A null DTO is rejected instead of written as JSON null; callers needing that must use a
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("ownerName")
        nameAdapter.toJson(writer, value_.ownerName)
        writer.name("phoneNumber")
        nameAdapter.toJson(writer, value_.phoneNumber)
        writer.name("storeType")
        nameAdapter.toJson(writer, value_.storeType)
        writer.name("user")
        userDtoAdapter.toJson(writer, value_.userRequestDto)
        writer.name("address")
        // The address and storeTypeValue keys are written even when their values are null; how a
        // null comes out is left to the writer and the delegated adapters.
        addressRequestAdapter.toJson(writer, value_.addressRequestDto)
        writer.name("storeTypeValue")
        storeTypeValueAdapter.toJson(writer, value_.storeTypeValue)
        writer.endObject()
    }
}
