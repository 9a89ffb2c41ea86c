/*
 * Converts KhataAnalyticsProperties to and from a JSON object holding one userId string, with
 * Moshi's String adapter reading and writing the value. Reading requires a non-null userId and
 * skips every other key.
 */
package com.tech.bazaar.talnevik.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KhataAnalyticsPropertiesJsonAdapter(moshi: Moshi) :
    JsonAdapter<KhataAnalyticsProperties>() {
  /**
   * selectName returns 0 when the current key is userId and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "userId")

  @Suppress("NullableProblems")
  override fun fromJson(reader: JsonReader): KhataAnalyticsProperties {
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A userId that is present but null fails at once, before the rest of the object is read.
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing userId fails only here. If the key appears twice, the last value is kept.
    return KhataAnalyticsProperties(userId = userId ?: throw Util.missingProperty("userId", "userId", reader))
  }

  override fun toJson(writer: JsonWriter, value: KhataAnalyticsProperties?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(")
    append("KhataAnalyticsProperties")
    append(')')
  }
}
