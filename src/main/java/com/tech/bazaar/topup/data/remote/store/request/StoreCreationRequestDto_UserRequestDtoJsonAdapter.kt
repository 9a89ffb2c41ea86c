/*
 * Converts the one-field UserRequestDto to and from JSON with Moshi. With no defaulted property
 * there is no mask or reflective constructor: fromJson collects userId, skips other names and
 * calls the constructor directly once the object ends.
 */
package com.tech.bazaar.topup.data.remote.store.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class StoreCreationRequestDto_UserRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreCreationRequestDto.UserRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("StoreCreationRequestDto.UserRequestDto").append(')') }

  override fun fromJson(reader: JsonReader): StoreCreationRequestDto.UserRequestDto {
    // Stays null until a userId name is read; if the name appears twice, the later value wins.
    var userId: String? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null userId throws here, while an absent userId throws missingProperty after
          // endObject.
          userId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userId",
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
    return StoreCreationRequestDto.UserRequestDto(
        userId = userId ?: throw missingProperty("userId", "userId", reader)
    )
  }

  /**
   * Null values are rejected; callers that want nullable output must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: StoreCreationRequestDto.UserRequestDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }
}
