/*
 * Converts between JSON objects and AddressResponseDto, passing each value to one of three
 * adapters taken from the given Moshi instance. fromJson reads keys in any order into locals and
 * skips unknown keys. If every defaulted key appeared, it builds the DTO directly. Otherwise it
 * goes through Kotlin's synthetic defaults constructor, which it finds by reflection once and
 * caches in constructorRef. toJson writes all nine fields in a fixed order.
 */
package com.calvetec.tech.obvalia.data.datasource.remote.address.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AddressResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddressResponseDto>() {
  /**
   * The index order here is the contract for the when branches in fromJson: 0 is id through 8 is
   * ucId, and selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "address", "latitude",
      "longitude", "city", "zoneId", "cityId", "townId", "ucId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "city")

  /**
   * Stays null until a decoded object omits a defaulted key. Volatile makes the cached constructor
   * visible to other threads, and concurrent first calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<AddressResponseDto>? = null

  public override fun fromJson(reader: JsonReader): AddressResponseDto? {
    var id: String? = null
    var address: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var city: String? = null
    var zoneId: String? = null
    var cityId: String? = null
    var townId: String? = null
    var ucId: String? = null
    // A set bit i means parameter i takes its default. The mask starts with every bit set, and
    // each defaulted key seen clears its bit: zoneId bit 5, cityId 6, townId 7, ucId 8. city has
    // no default, so it has no bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // A key present with a JSON null is rejected for non-null properties. An absent key is
          // caught after the loop by missingProperty instead.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          address = stringAdapter.fromJson(reader)
          if (address == null) {
            throw Util.unexpectedNull("address", "address", reader)
          }
        }
        2 -> {
          latitude = doubleAdapter.fromJson(reader)
          if (latitude == null) {
            throw Util.unexpectedNull("latitude", "latitude", reader)
          }
        }
        3 -> {
          longitude = doubleAdapter.fromJson(reader)
          if (longitude == null) {
            throw Util.unexpectedNull("longitude", "longitude", reader)
          }
        }
        4 -> city = nullableStringAdapter.fromJson(reader)
        5 -> {
          zoneId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          cityId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          townId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          ucId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe1f is -1 with bits 5 to 8 cleared, so this holds only when all four defaulted keys
    // appeared. For example, if only zoneId appears, mask0 is 0xffffffdf, and the reflective
    // branch fills cityId, townId and ucId with their declared defaults.
    if (mask0 == 0xfffffe1f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (id == null) {
        throw Util.missingProperty("id", "id", reader)
      }
      if (address == null) {
        throw Util.missingProperty("address", "address", reader)
      }
      if (latitude == null) {
        throw Util.missingProperty("latitude", "latitude", reader)
      }
      if (longitude == null) {
        throw Util.missingProperty("longitude", "longitude", reader)
      }
      return AddressResponseDto(
          id = id,
          address = address,
          latitude = latitude,
          longitude = longitude,
          city = city,
          zoneId = zoneId,
          cityId = cityId,
          townId = townId,
          ucId = ucId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor marked with DefaultConstructorMarker
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<AddressResponseDto>? = this.constructorRef
      if (localConstructor == null) {
        // The parameter types must match the synthetic constructor exactly: the nine property
        // types in declaration order, then the Int mask, then the marker type.
        localConstructor = AddressResponseDto::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      if (id == null) {
        throw Util.missingProperty("id", "id", reader)
      }
      if (address == null) {
        throw Util.missingProperty("address", "address", reader)
      }
      if (latitude == null) {
        throw Util.missingProperty("latitude", "latitude", reader)
      }
      if (longitude == null) {
        throw Util.missingProperty("longitude", "longitude", reader)
      }
      // mask0 tells the constructor which arguments to ignore, so the nulls passed for absent
      // defaulted keys are replaced by the declared defaults.
      val `result` = localConstructor.newInstance(
          id,
          address,
          latitude,
          longitude,
          city,
          zoneId,
          cityId,
          townId,
          ucId,
          mask0,
          /* DefaultConstructorMarker */ null
      )
      return `result`
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AddressResponseDto?) {
    // Only non-null values are accepted; an adapter wrapped with nullSafe() writes JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    // Nullable fields still have their name written; whether a null value and its name reach the
    // output depends on the writer's serializeNulls setting.
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("zoneId")
    nullableStringAdapter.toJson(writer, value_.zoneId)
    writer.name("cityId")
    nullableStringAdapter.toJson(writer, value_.cityId)
    writer.name("townId")
    nullableStringAdapter.toJson(writer, value_.townId)
    writer.name("ucId")
    nullableStringAdapter.toJson(writer, value_.ucId)
    writer.endObject()
  }

  /**
   * The capacity of 40 is the exact length of the resulting text.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AddressResponseDto").append(')')
    }
}
