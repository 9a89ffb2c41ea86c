/*
 * Converts LocationRequestModel to and from a JSON object with five fixed keys, in the shape of a
 * Moshi generated adapter. Reading matches each name against a prebuilt option table, fills one
 * nullable local per field and skips unknown keys. It builds the model only when every field was
 * seen. Writing emits the keys in a fixed order, and one shared String adapter handles every
 * value.
 */
package com.tech.bazaar.talnevik.location.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for Json serialization.
 */
class LocationRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<LocationRequestModel>() {
  /**
   * selectName returns the position in this list, so the when branches depend on this order; for
   * example, "city" gives 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "latitude",
      "longitude", "city", "country")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  override fun fromJson(reader: JsonReader): LocationRequestModel {
    var address: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var city: String? = null
    var country: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null throws here, which is distinct from an absent
        // key, checked after the loop.
        0 -> address = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("address", "address", reader)

        1 -> latitude = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("latitude", "latitude", reader)

        2 -> longitude = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("longitude", "longitude", reader)

        3 -> city = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("city", "city", reader)

        4 -> country = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("country", "country", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader on the next key, so an extra
          // "zip" field is ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that is still null means its key never appeared, so missingProperty is thrown; with
    // duplicate keys, the last value wins.
    return LocationRequestModel(
        address = address ?: throw Util.missingProperty("address", "address", reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        country = country ?: throw Util.missingProperty("country", "country", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("latitude")
    stringAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    stringAdapter.toJson(writer, value_.longitude)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.endObject()
  }

  /**
   * The capacity matches the output exactly: 21 characters for "GeneratedJsonAdapter(", 20 for the
   * model name and 1 for ")" make 42.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LocationRequestModel").append(')') }
}
