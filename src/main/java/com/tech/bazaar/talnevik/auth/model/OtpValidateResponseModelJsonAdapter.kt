package com.tech.bazaar.talnevik.auth.model

import en.n_2
import en.q_2
import en.u_2
import en.x_2
import fn.b_2
import java.lang.reflect.Constructor

public class OtpValidateResponseModelJsonAdapter(
  moshi: x_2,
) : n_2<OtpValidateResponseModel>() {
  /**
   * Index 0 is hashToken and index 1 is expiry, the same order as the constructor parameters.
   */
  private val options: q_2.a_2 = q_2.a_2.a("hashToken", "expiry")

  private val stringAdapter: n_2<String?> = moshi.c(String::class.java, emptySet(),
      "hashToken")

  private val stringAdapter1: n_2<String> = moshi.c(String::class.java, emptySet(),
      "expiry")

  /**
   * This caches the reflective constructor lookup. A race between threads only repeats an
   * equivalent lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OtpValidateResponseModel>? = null

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("OtpValidateResponseModel").append(')')
  }

  public override fun a(reader: q_2): OtpValidateResponseModel {
    var hashToken: String? = null
    var expiry: String? = null
    // Every bit starts set. Reading expiry (parameter index 1) clears bit 1, leaving 0xfffffffd =
    // -3.
    var mask0 = -1
    reader.i()
    while (reader.n()) {
      when (reader.L(options)) {
      0 -> {
          // An explicit null is accepted here because hashToken is nullable and has no default.
          hashToken = stringAdapter.a(reader)
          // hashToken is nullable, so don't clear mask0
      }
      1 -> {
          expiry = stringAdapter1.a(reader) ?: throw b_2.l("expiry",
              "expiry", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
      }
      -1 -> {
        // Unknown name, skip it.
        reader.O()
        reader.W()
      }
      }
    }
    reader.m()
    // The mask shows expiry was read and non-null, so the plain constructor applies and the cast
    // holds.
    return if (mask0 == 0xfffffffd.toInt()) {
      OtpValidateResponseModel(
          hashToken = hashToken,
          expiry = expiry as String
      )
    } else {
      // Otherwise expiry was absent. The synthetic defaults constructor sees bit 1 still set and
      // substitutes "" for expiry.
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<OtpValidateResponseModel> =
          this.constructorRef ?: OtpValidateResponseModel::class.java.getDeclaredConstructor(java.lang.String::class.java,
              java.lang.String::class.java, Integer.TYPE, b_2.c).also {
              this.constructorRef = it                                                           }
      localConstructor.newInstance(
          hashToken,
          expiry,
          mask0,
          null
      )
    }
  }

  public override fun f(writer: u_2, value: OtpValidateResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.i()
    writer.o("hashToken")
    stringAdapter.f(writer, value.hashToken)
    writer.o("expiry")
    stringAdapter1.f(writer, value.expiry)
    writer.n()
  }
}
