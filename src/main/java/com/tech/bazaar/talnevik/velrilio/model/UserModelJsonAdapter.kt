/*
 * Moshi adapter for UserModel, whose single userId property is required. fromJson ignores other
 * keys, throws unexpectedNull on an explicit null and missingProperty when userId never appears,
 * and toJson writes the value back under the same name.
 */
package com.tech.bazaar.talnevik.velrilio.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class UserModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "userId",
    )

  override fun toString(): String = "GeneratedJsonAdapter(UserModel)"

  override fun fromJson(reader: JsonReader): UserModel {
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 ->
          userId =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "userId",
              "userId",
              reader,
            )
      }
    }
    reader.endObject()
    // Example: an empty object ends the loop with userId null, so missingProperty is thrown here;
    // if userId appears twice, the last value read wins.
    return UserModel(userId = userId ?: throw Util.missingProperty("userId", "userId", reader))
  }

  override fun toJson(writer: JsonWriter, value_: UserModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
