/*
 * Moshi adapter for ShopAddress in which all four properties are required and non-null. fromJson
 * collects each key into a nullable local, skipping unknown keys, and checks that every one was
 * seen only after endObject. toJson writes the four names in a fixed order.
 */
package com.tech.bazaar.talnevik.velrilio.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class ShopAddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShopAddress>() {
  /**
   * Indices returned by selectName follow this order and drive the when branches below.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("address", "latitude", "longitude", "city")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "address",
    )

  private val doubleAdapter: JsonAdapter<Double> =
    moshi.adapter(
      Double::class.java,
      emptySet(),
      "latitude",
    )

  override fun toString(): String = "GeneratedJsonAdapter(ShopAddress)"

  override fun fromJson(reader: JsonReader): ShopAddress {
    var address: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var city: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognized keys are consumed with their values so parsing can continue; a repeated
          // key simply overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }

        // An explicit JSON null throws unexpectedNull at once, while an absent key is caught later
        // as missingProperty.
        0 ->
          address =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "address",
              "address",
              reader,
            )

        1 ->
          latitude =
            doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "latitude",
              "latitude",
              reader,
            )

        2 ->
          longitude =
            doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "longitude",
              "longitude",
              reader,
            )

        3 ->
          city =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "city",
              "city",
              reader,
            )
      }
    }
    reader.endObject()
    // Example: an object with address, latitude and longitude but no city reaches this point with
    // city still null and throws missingProperty for city; key order in the input does not matter.
    return ShopAddress(
      address = address ?: throw Util.missingProperty("address", "address", reader),
      latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
      longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
      city = city ?: throw Util.missingProperty("city", "city", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShopAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    this@ShopAddressJsonAdapter.doubleAdapter.toJson(writer, value_.longitude)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.endObject()
  }
}
