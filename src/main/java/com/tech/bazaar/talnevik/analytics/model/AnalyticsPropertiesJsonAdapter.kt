/*
 * Moshi adapter for the field-less AnalyticsProperties. Because the name table is empty, every key
 * misses, so fromJson skips all content and returns a new empty instance.
 */
package com.tech.bazaar.talnevik.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AnalyticsPropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsProperties>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): AnalyticsProperties {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AnalyticsProperties()
  }

  /**
   * Nothing is read from value_, so a subclass instance passed here, such as
   * KhataAnalyticsProperties, is also written as {}.
   */
  override fun toJson(writer: JsonWriter, value_: AnalyticsProperties?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override
  fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AnalyticsProperties").append(')') }
}
