/*
 * Reads and writes a Fallback as a one-key JSON object, passing the channel through Moshi's
 * OtpChannel adapter and skipping any other keys.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import auth.otp.OtpChannel

class FallbackJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Fallback>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nameAdapter: JsonAdapter<OtpChannel> = moshi.adapter<OtpChannel>(OtpChannel::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader): Fallback {
    var name: OtpChannel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here, while an absent name fails at construction below; a
        // repeated name keeps its last value.
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Fallback(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Fallback?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  /**
   * 30 fits the text exactly: 21 prefix characters, 8 for Fallback and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Fallback").append(')')
    }
}
