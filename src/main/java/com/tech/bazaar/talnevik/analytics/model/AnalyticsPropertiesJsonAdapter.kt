package com.tech.bazaar.talnevik.analytics.model

import en.n_2
import en.q_2
import en.u_2
import en.x_2

class AnalyticsPropertiesJsonAdapter(moshi: x_2) : n_2<AnalyticsProperties>() {
  /**
   * With no option names, no key matches an option, so the result never depends on the input.
   */
  private val options: q_2.a_2 = q_2.a_2.a()

  override fun a(reader: q_2): AnalyticsProperties {
    reader.i()
    while (reader.n()) {
      when (reader.L(options)) {
        -1 -> {
          reader.O()
          reader.W()
        }
      }
    }
    reader.m()
    return AnalyticsProperties()
  }

  /**
   * Writes an empty object even for a subclass instance, since this adapter knows no fields.
   */
  override fun f(writer: u_2, value_: AnalyticsProperties?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.i()
    writer.n()
  }

  override
  fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AnalyticsProperties").append(')') }
}
