/*
 * Converts AddressPrefs to and from JSON objects. fromJson matches keys against a fixed options
 * table and reads values through shared string and double adapters. It records in a bitmask which
 * defaulted fields appeared, and that mask picks between the plain constructor and a cached
 * reflective call to Kotlin's defaults constructor. toJson writes all nine properties in a fixed
 * order.
 */
package com.tech.bazaar.topup.data.local.cache

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused")
class AddressPrefsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressPrefs>() {
  /**
   * The key order here sets the indices that selectName returns, so the when branches in fromJson
   * must keep the same numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "address",
      "latitude", "longitude", "city", "zoneId", "cityId", "townId", "ucId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

  @Volatile
  private var constructorRef: Constructor<AddressPrefs>? = null

  override fun fromJson(reader: JsonReader): AddressPrefs {
    var id: String? = null
    // Each set bit n marks constructor parameter n as not supplied; reading zoneId, cityId, townId
    // or ucId clears bits 5 to 8.
    var mask0 = -1
    var address: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var city: String? = null
    var zoneId: String? = null
    var cityId: String? = null
    var townId: String? = null
    var ucId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // id
        0 -> id = nullableStringAdapter.fromJson(reader)
        //address
        1 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
        // latitude
        2 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
        // longitude
        3 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
        // city
        4 -> city = nullableStringAdapter.fromJson(reader)
        // zoneId
        5 -> { zoneId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x20.inv() }
        // cityId
        6 -> { cityId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x40.inv() }
        // townId
        7 -> { townId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x80.inv() }
        // ucId
        8 -> { ucId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x100.inv() }
        else -> { }
      }
    }
    // A required key given as an explicit null has already thrown unexpectedNull in the loop; a
    // key that never appeared is still null here and throws missingProperty below.
    reader.endObject()
    // 0xfffffe1f has every bit set except bits 5 to 8, so equality means all four defaulted fields
    // were present and the plain constructor can take them; an absent id or city simply stays
    // null.
    return if (mask0 == 0xfffffe1f.toInt()) {
      AddressPrefs(
          id = id,
          address = address ?: throw Util.missingProperty("address", "address", reader),
          latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
          longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
          city = city,
          zoneId = zoneId,
          cityId = cityId,
          townId = townId,
          ucId = ucId
      )
    } else {
      // Otherwise the mask tells the defaults constructor which arguments to replace. For example,
      // JSON without ucId leaves bit 8 set, so mask0 is 0xffffff1f and ucId gets its default null.
      // The trailing null argument fills the DefaultConstructorMarker slot.
      val localConstructor: Constructor<AddressPrefs> = this.constructorRef ?:
          AddressPrefs::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          id,
          address ?: throw Util.missingProperty("address", "address", reader),
          latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
          longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
          city,
          zoneId,
          cityId,
          townId,
          ucId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AddressPrefs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, and nullable ones go through nullableStringAdapter, so whether a
    // null is emitted or its name is dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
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

  override fun toString(): String = "GeneratedJsonAdapter(AddressPrefs)"
}
