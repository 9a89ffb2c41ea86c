/*
 * Reads and writes OtpResponseModel as a JSON object with one required string, hashKey, through a
 * Moshi string adapter, and skips unknown names when reading.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OtpResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OtpResponseModel>() {
  /**
   * selectName returns index 0 of these options for hashKey and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hashKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hashKey")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OtpResponseModel").append(')')
  }

  public override fun fromJson(reader: JsonReader): OtpResponseModel {
    var hashKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      // A hashKey given as JSON null fails at once, and if the name repeats, the later value
      // overwrites the earlier one.
      0 -> hashKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hashKey",
              "hashKey", reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // A hashKey that never appeared is only detected after the whole object is read, and fails as
    // a missing property.
    return OtpResponseModel(
        hashKey = hashKey ?: throw Util.missingProperty("hashKey", "hashKey", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: OtpResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hashKey")
    stringAdapter.toJson(writer, value.hashKey)
    writer.endObject()
  }
}
