/*
 * Converts CreateWalletRequestModel to and from a JSON object with one userId key, using Moshi's
 * String adapter for the value. When reading, any other keys are skipped, and the object is built
 * only after the whole JSON object has been consumed.
 */
package com.tech.bazaar.wallet.data.remote.source.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateWalletRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateWalletRequestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  public override fun fromJson(reader: JsonReader): CreateWalletRequestModel {
    var userId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the key in options, here 0 for userId, or -1 for any other
      // name; a repeated userId key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A JSON null for userId has already thrown inside the loop, so reaching a null here means the
    // key never appeared.
    return CreateWalletRequestModel(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CreateWalletRequestModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }

  /**
   * Capacity 46 is the exact length of the built text: 21 characters of prefix, 24 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CreateWalletRequestModel").append(')') }
}
