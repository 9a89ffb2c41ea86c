/*
 * Converts RatingMetaModel to and from JSON with Moshi, using the String adapter for its one key.
 * fromJson collects the value into a local while looping over the object and builds the model only
 * after endObject.
 */
package com.tech.bazaar.talnevik.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RatingMetaModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RatingMetaModel>() {
  /**
   * selectName against this table yields 0 for buildVersion and -1 for any other key.
   */
  val options: JsonReader.Options? = JsonReader.Options.of("buildVersion")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "buildVersion")

  override fun fromJson(reader: JsonReader): RatingMetaModel {
      var buildVersion: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // A JSON null value throws here; if the key appears twice, the last value wins.
              0 -> buildVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buildVersion",
                  "buildVersion", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // An absent key leaves the local null, which throws missingProperty.
      return RatingMetaModel(
          buildVersion = buildVersion ?: throw Util.missingProperty("buildVersion", "buildVersion", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: RatingMetaModel?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("buildVersion")
      stringAdapter.toJson(writer, value_.buildVersion)
      writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RatingMetaModel").append(')')
  }
}
