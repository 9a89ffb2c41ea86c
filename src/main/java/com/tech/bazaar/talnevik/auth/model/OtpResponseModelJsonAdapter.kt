package com.tech.bazaar.talnevik.auth.model

import en.n_2
import en.q_2
import en.u_2
import en.x_2
import fn.b_2

public class OtpResponseModelJsonAdapter(
  moshi: x_2,
) : n_2<OtpResponseModel>() {
  /**
   * The position of each name here is the index matched in the when below, so 0 means hashKey.
   */
  private val options: q_2.a_2 = q_2.a_2.a("hashKey")

  private val stringAdapter: n_2<String> = moshi.c(String::class.java, emptySet(),
      "hashKey")

  /**
   * Capacity 38 is the exact length of "GeneratedJsonAdapter(OtpResponseModel)": 21 + 16 + 1.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OtpResponseModel").append(')')
  }

  public override fun a(reader: q_2): OtpResponseModel {
    var hashKey: String? = null
    reader.i()
    while (reader.n()) {
      when (reader.L(options)) {
      // An explicit null throws here. A hashKey that never appears throws when the object is built
      // after the loop.
      0 -> hashKey = stringAdapter.a(reader) ?: throw b_2.l("hashKey",
              "hashKey", reader)
      -1 -> {
        // Unknown name, skip it.
        reader.O()
        reader.W()
      }
      }
    }
    reader.m()
    return OtpResponseModel(
        hashKey = hashKey ?: throw b_2.g("hashKey", "hashKey", reader)
    )
  }

  public override fun f(writer: u_2, value: OtpResponseModel?) {
    // Null values are refused, so a nullable field of this type needs the wrapped adapter the
    // message names.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.i()
    writer.o("hashKey")
    stringAdapter.f(writer, value.hashKey)
    writer.n()
  }
}
