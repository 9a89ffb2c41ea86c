package com.tech.bazaar.talnevik.analytics.model

import en.n_2
import en.q_2
import en.u_2
import en.x_2
import fn.b_2
import java.lang.reflect.Constructor

class AnalyticsRequestModelJsonAdapter(moshi: x_2) : n_2<AnalyticsRequestModel>() {
  private val options: q_2.a_2 = q_2.a_2.a("event", "properties")

  private val stringAdapter: n_2<String> = moshi.c(String::class.java, emptySet(), "event")

  private val propertiesAdapter: n_2<AnalyticsProperties> =
      moshi.c(AnalyticsProperties::class.java, emptySet(), "properties")

  @Volatile
  private var constructorRef: Constructor<AnalyticsRequestModel>? = null

  override fun a(reader: q_2): AnalyticsRequestModel {
    reader.i()
    var event: String? = null
    var properties: AnalyticsProperties? = null
    // Bit 1 stands for the second constructor parameter, properties, and a set bit means use its
    // default. Example: -1 with bit 1 cleared is -3.
    var mask0 = -1
    while (reader.n()) {
      when (reader.L(options)) {
        -1 -> {
          reader.O()
          reader.W()
        }
        // A null "event" throws at once; a missing one throws after the object ends.
        0 -> event = stringAdapter.a(reader) ?: throw b_2.l("event", "event", reader)
        1 -> {
          properties = propertiesAdapter.a(reader) ?: throw b_2.l("properties",
              "properties", reader)
          // Clears the default-value bit of "properties"
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.m()
    // -3 means properties was read, so the plain constructor needs no defaults.
    if (mask0 == -3) {
      return AnalyticsRequestModel(
          event = event ?: throw b_2.g("event", "event", reader),
          properties = properties as AnalyticsProperties
      )
    } else {
      // Otherwise the Kotlin defaults constructor (String, AnalyticsProperties, Int mask, marker)
      // fills in properties. It is looked up once and kept in a volatile field, and concurrent
      // first calls may each look it up.
      val localConstructor: Constructor<AnalyticsRequestModel> = this.constructorRef
          ?: AnalyticsRequestModel::class.java.getDeclaredConstructor(String::class.java,
              AnalyticsProperties::class.java, Int::class.javaPrimitiveType,
              b_2.c).also { this.constructorRef = it }

      return localConstructor.newInstance(
          event ?: throw b_2.g("event", "event", reader),
          properties,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun f(writer: u_2, value_: AnalyticsRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.i()
    writer.o("event")
    stringAdapter.f(writer, value_.event)
    writer.o("properties")
    propertiesAdapter.f(writer, value_.properties)
    writer.n()
  }

  override
  fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AnalyticsRequestModel").append(')') }
}
