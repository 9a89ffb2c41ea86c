/*
 * Moshi adapter for AnalyticsRequestModel. fromJson reads event and properties and uses a bitmask
 * to record whether properties was supplied. If it was, the plain constructor is called; otherwise
 * Kotlin's default-arguments constructor is looked up once and cached, then given the mask so it
 * substitutes AnalyticsProperties(). A missing event throws on either path.
 */
package com.tech.bazaar.talnevik.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnalyticsRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsRequestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("event", "properties")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "event")

  private val propertiesAdapter: JsonAdapter<AnalyticsProperties> =
      moshi.adapter(AnalyticsProperties::class.java, emptySet(), "properties")

  @Volatile
  private var constructorRef: Constructor<AnalyticsRequestModel>? = null

  override fun fromJson(reader: JsonReader): AnalyticsRequestModel {
    reader.beginObject()
    var event: String? = null
    var properties: AnalyticsProperties? = null
    // All bits set means every defaultable parameter still needs its default; bit value 2 stands
    // for properties, the second parameter.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> event = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
        1 -> {
          properties = propertiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("properties",
              "properties", reader)
          // Clears the default-value bit of "properties"
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // -1 with bit value 2 cleared is -3, so this branch means properties was present, as in
    // {"event":"open","properties":{}}. Plain {"event":"open"} leaves the mask at -1 and takes the
    // reflective path.
    if (mask0 == -3) {
      return AnalyticsRequestModel(
          event = event ?: throw Util.missingProperty("event", "event", reader),
          properties = properties as AnalyticsProperties
      )
    } else {
      val localConstructor: Constructor<AnalyticsRequestModel> = this.constructorRef
          ?: AnalyticsRequestModel::class.java.getDeclaredConstructor(String::class.java,
              AnalyticsProperties::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

      // properties may be null here; the bit still set in mask0 makes the constructor replace it
      // with the default.
      return localConstructor.newInstance(
          event ?: throw Util.missingProperty("event", "event", reader),
          properties,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AnalyticsRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event")
    stringAdapter.toJson(writer, value_.event)
    writer.name("properties")
    // The adapter is chosen by the declared type AnalyticsProperties, not by the runtime subclass
    // of value_.properties.
    propertiesAdapter.toJson(writer, value_.properties)
    writer.endObject()
  }

  override
  fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AnalyticsRequestModel").append(')') }
}
