/*
 * Converts between JSON objects and StoreResponseDataDto using Moshi's streaming reader and
 * writer. fromJson matches each key to an index through options and keeps the values in local
 * nullable variables. It also records in a bit mask which optional keys appeared. After the object
 * closes, it checks every required value and builds the DTO through either the primary constructor
 * or a defaults constructor that is looked up by reflection and cached in constructorRef. toJson
 * writes all nine keys in a fixed order, using the same per-type adapters that are built once from
 * the supplied Moshi instance.
 */
package com.tech.bazaar.topup.data.remote.store.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.tech.bazaar.topup.data.remote.address.response.AddressResponseDto
import java.lang.reflect.Constructor

class StoreResponseDataDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreResponseDataDto>() {

    /**
     * Holds the defaults constructor after its first reflective lookup; being volatile, a value
     * written by one thread is seen by others, though two threads racing on the first lookup may
     * each perform it.
     */
    @Volatile
    private var constructorRef: Constructor<StoreResponseDataDto>? = null

    /**
     * The order of these keys fixes the indices that selectName returns in fromJson, so adding or
     * reordering a key must be matched in the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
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
     * Shared by the five required string fields; when it reads a JSON null, the caller turns that
     * into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Shared by imageId and storeTypeValue, whose values may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageId")
    private val userResponseDtoAdapter: JsonAdapter<StoreResponseDataDto.UserResponseDto> =
        moshi.adapter(StoreResponseDataDto.UserResponseDto::class.java, emptySet(), "userResponseDto")
    private val addressResponseDtoAdapter: JsonAdapter<AddressResponseDto> =
        moshi.adapter(AddressResponseDto::class.java, emptySet(), "addressResponseDto")

    /**
     * Throws if the input is not an object, if a required key holds null, or if a required key is
     * absent; unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): StoreResponseDataDto {
        // Bits cleared here mark optional properties that were present in the JSON
        var mask0 = -1
        // Each local starts as null, so after the loop a null required value means its key never
        // appeared.
        var name: String? = null
        var ownerName: String? = null
        var phoneNumber: String? = null
        var storeType: String? = null
        var status: String? = null
        var imageId: String? = null
        var userResponseDto: StoreResponseDataDto.UserResponseDto? = null
        var addressResponseDto: AddressResponseDto? = null
        var storeTypeValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> ownerName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ownerName", "ownerName", reader)
                2 -> phoneNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                3 -> storeType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("storeType", "storeType", reader)
                4 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                5 -> {
                    imageId = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 5 (0x20), the position of imageId among the constructor
                    // parameters, records that the key was present even when its value was null.
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> userResponseDto = userResponseDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userResponseDto", "user", reader)
                7 -> addressResponseDto = addressResponseDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("addressResponseDto", "address", reader)
                8 -> {
                    storeTypeValue = nullableStringAdapter.fromJson(reader)
                    // Bit 8 (0x100) matches storeTypeValue, the ninth constructor parameter.
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // An unmatched key is consumed together with its value, so the reader stays in
                    // step for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing bits 0x20 and 0x100 from -1 gives -1 - 32 - 256 = -289, so this branch runs
        // only when both optional keys were read; if only storeTypeValue was read, mask0 is -257
        // and bit 5 stays set.
        if (mask0 == -289) {
            // All optional properties were present, so the primary constructor can be used
            return StoreResponseDataDto(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                ownerName = ownerName ?: throw Util.missingProperty("ownerName", "ownerName", reader),
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
                storeType = storeType ?: throw Util.missingProperty("storeType", "storeType", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                imageId = imageId,
                userResponseDto = userResponseDto ?: throw Util.missingProperty("userResponseDto", "user", reader),
                addressResponseDto = addressResponseDto ?: throw Util.missingProperty("addressResponseDto", "address", reader),
                storeTypeValue = storeTypeValue
            )
        } else {
            // Use the synthetic defaults constructor so missing optional properties get their default values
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
            // mask0 tells this constructor which parameters to replace with their defaults, since
            // any bit still set marks an absent key; for example, -257 gives imageId its default
            // null while storeTypeValue keeps the value read. The trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                ownerName ?: throw Util.missingProperty("ownerName", "ownerName", reader),
                phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
                storeType ?: throw Util.missingProperty("storeType", "storeType", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                imageId,
                userResponseDto ?: throw Util.missingProperty("userResponseDto", "user", reader),
                addressResponseDto ?: throw Util.missingProperty("addressResponseDto", "address", reader),
                storeTypeValue,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is written, including both optional ones; whether a null optional value actually
     * appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: StoreResponseDataDto?) {
        if (value == null) {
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
        userResponseDtoAdapter.toJson(writer, value.userResponseDto)
        writer.name("address")
        addressResponseDtoAdapter.toJson(writer, value.addressResponseDto)
        writer.name("storeTypeValue")
        nullableStringAdapter.toJson(writer, value.storeTypeValue)
        writer.endObject()
    }

    /**
     * Label returned when the adapter is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(StoreResponseDataDto)"
}
