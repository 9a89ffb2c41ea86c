/*
 * Moshi adapter for VelrilioResponseModel with two required fields, message and code. fromJson
 * reads keys by index from options, ignores unknown ones, and defers the presence check to the
 * constructor call after endObject. toJson always writes both names.
 */
package com.tech.bazaar.talnevik.velrilio.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
internal class VelrilioResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VelrilioResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "code")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "message",
    )

  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(
      Int::class.java,
      emptySet(),
      "code",
    )

  override fun toString(): String = "GeneratedJsonAdapter(VelrilioResponseModel)"

  override fun fromJson(reader: JsonReader): VelrilioResponseModel {
    var message: String? = null
    // code is held as Int? during the loop, so a missing key stays null and is not confused with a
    // real 0.
    var code: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        // A null message or code in the JSON throws immediately, naming the field and the reader's
        // position.
        0 ->
          message =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "message",
              "message",
              reader,
            )

        1 ->
          code =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "code",
              "code",
              reader,
            )
      }
    }
    reader.endObject()
    // Example: an object holding only message leaves code null, so missingProperty is thrown for
    // code.
    return VelrilioResponseModel(
      message = message ?: throw Util.missingProperty("message", "message", reader),
      code = code ?: throw Util.missingProperty("code", "code", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: VelrilioResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
