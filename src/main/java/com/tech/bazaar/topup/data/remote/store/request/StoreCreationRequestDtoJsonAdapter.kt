/*
 * Converts StoreCreationRequestDto to and from JSON with Moshi. fromJson reads each known name
 * into a local through the delegate adapters and skips unknown names. After the object closes, it
 * checks that the five required properties appeared. Only the two defaulted properties are tracked
 * in _mask. When both were read, the primary constructor is called; otherwise the synthetic
 * defaults constructor, cached in constructorRef, fills in the missing ones.
 */
package com.tech.bazaar.topup.data.remote.store.request

import com.tech.bazaar.topup.data.remote.address.request.AddressRequestDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class StoreCreationRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreCreationRequestDto>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("name", "ownerName", "phoneNumber", "storeType", "user", "address",
      "storeTypeValue")

  /**
   * One non-null String adapter serves all four required string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val userRequestDtoAdapter: JsonAdapter<StoreCreationRequestDto.UserRequestDto> =
      moshi.adapter(StoreCreationRequestDto.UserRequestDto::class.java, emptySet(), "userRequestDto")

  private val addressRequestDtoAdapter: JsonAdapter<AddressRequestDto?> = moshi.adapter(AddressRequestDto::class.java,
      emptySet(), "addressRequestDto")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "storeTypeValue")

  /**
   * Filled by the first fromJson call that needs defaults, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<StoreCreationRequestDto>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("StoreCreationRequestDto").append(')') }

  override fun fromJson(reader: JsonReader): StoreCreationRequestDto {
    var name: String? = null
    var ownerName: String? = null
    var phoneNumber: String? = null
    var storeType: String? = null
    var userRequestDto: StoreCreationRequestDto.UserRequestDto? = null
    var addressRequestDto: AddressRequestDto? = null
    var storeTypeValue: String? = null
    // Bits 5 and 6 match the positions of addressRequestDto and storeTypeValue among the
    // constructor parameters. The bits for the required properties at 0 to 4 are never cleared.
    var _mask = -1
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for a required property fails at once; an absent one is caught later
          // by missingProperty.
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        }
        1 -> {
          ownerName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("ownerName", "ownerName", reader)
        }
        2 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("phoneNumber", "phoneNumber", reader)
        }
        3 -> {
          storeType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("storeType", "storeType", reader)
        }
        4 -> {
          // Error messages name both the property and its JSON name, user.
          userRequestDto = userRequestDtoAdapter.fromJson(reader) ?: throw unexpectedNull("userRequestDto", "user", reader)
        }
        5 -> {
          // The bit is cleared even for an explicit JSON null, so null is passed as a value rather
          // than taken as the default.
          addressRequestDto = addressRequestDtoAdapter.fromJson(reader)
          _mask = _mask and 0xffffffdf.toInt()
        }
        6 -> {
          storeTypeValue = nullableStringAdapter.fromJson(reader)
          _mask = _mask and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff9f has only bits 5 and 6 cleared, meaning both optional properties were read. For
    // example, JSON with the required fields and storeTypeValue but no address leaves the mask at
    // 0xffffffbf and takes the else branch.
    return if (_mask == 0xffffff9f.toInt()) {
      StoreCreationRequestDto(
          name = name ?: throw missingProperty("name", "name", reader),
          ownerName = ownerName ?: throw missingProperty("ownerName", "ownerName", reader),
          phoneNumber = phoneNumber ?: throw missingProperty("phoneNumber", "phoneNumber",
              reader),
          storeType = storeType ?: throw missingProperty("storeType", "storeType", reader),
          userRequestDto = userRequestDto ?: throw missingProperty("userRequestDto", "user",
              reader),
          addressRequestDto = addressRequestDto,
          storeTypeValue = storeTypeValue
      )
    } else {
      // The parameter types list the seven properties, then the mask Int and the marker type of
      // Kotlin's defaults constructor. With bit 5 still set, address takes its declared default of
      // null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StoreCreationRequestDto> = this.constructorRef ?:
          StoreCreationRequestDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          StoreCreationRequestDto.UserRequestDto::class.java, AddressRequestDto::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Required properties are still checked here, since the mask says nothing about them.
      localConstructor.newInstance(
          name ?: throw missingProperty("name", "name", reader),
          ownerName ?: throw missingProperty("ownerName", "ownerName", reader),
          phoneNumber ?: throw missingProperty("phoneNumber", "phoneNumber", reader),
          storeType ?: throw missingProperty("storeType", "storeType", reader),
          userRequestDto ?: throw missingProperty("userRequestDto", "user", reader),
          addressRequestDto,
          storeTypeValue,
          _mask, 
          null
      )
    }
  }

  /**
   * Writes all seven names in declaration order; null optional values are written or dropped
   * according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: StoreCreationRequestDto?) {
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
    writer.name("user")
    userRequestDtoAdapter.toJson(writer, value.userRequestDto)
    writer.name("address")
    addressRequestDtoAdapter.toJson(writer, value.addressRequestDto)
    writer.name("storeTypeValue")
    nullableStringAdapter.toJson(writer, value.storeTypeValue)
    writer.endObject()
  }
}
