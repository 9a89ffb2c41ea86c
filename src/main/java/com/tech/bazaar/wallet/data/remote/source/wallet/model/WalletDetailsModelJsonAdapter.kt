/*
 * Reads and writes WalletDetailsModel as a JSON object, requiring customerId and letting
 * availableBalance and walletNumber fall back to the data class defaults. fromJson records in a
 * bitmask which optional keys appeared. When both appeared, it calls the primary constructor
 * directly. Otherwise it calls Kotlin's default-argument constructor through reflection and passes
 * the mask, so that absent parameters take their declared defaults. That reflective constructor is
 * looked up once and then cached in constructorRef.
 */
package com.tech.bazaar.wallet.data.remote.source.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class WalletDetailsModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WalletDetailsModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("customerId", "availableBalance",
      "walletNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "customerId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "availableBalance")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "walletNumber")

  /**
   * Shared across calls; concurrent first reads may each look up the constructor, and every lookup
   * yields the same constructor, so whichever value is stored last serves.
   */
  @Volatile
  private var constructorRef: Constructor<WalletDetailsModel>? = null

  public override fun fromJson(reader: JsonReader): WalletDetailsModel {
    var customerId: String? = null
    // Starts at 0.0 rather than null because newInstance passes this value into a primitive double
    // parameter, which cannot take null when the key is absent.
    var availableBalance: Double? = 0.0
    var walletNumber: String? = null
    // All bits start set; bit 1 (value 2) stands for availableBalance and bit 2 (value 4) for
    // walletNumber, and each bit is cleared when its key is read.
    var mask: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
              "customerId", reader)
        }
        1 -> {
          availableBalance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableBalance", "availableBalance", reader)

          mask = mask and 2.inv()
        }
        2 -> {
          // A JSON null is accepted here and still clears the bit, so it counts as present rather
          // than defaulted.
          walletNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -7 means both defaulted properties were present, so the primary constructor can be used.
    if (mask == -7) {
      return WalletDetailsModel(
          customerId = customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
          availableBalance = availableBalance!!,
          walletNumber = walletNumber
      )
    }
    else {
      // The parameter list is the four data values followed by the int mask and the marker type
      // that identifies Kotlin's default-argument constructor.
      val localConstructor: Constructor<WalletDetailsModel> = this.constructorRef ?:
          WalletDetailsModel::class.java.getDeclaredConstructor(String::class.java,
          Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker parameter; customerId is checked before the call, so a
      // missing one throws before reflection runs.
      return localConstructor.newInstance(
          customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
          availableBalance,
          walletNumber,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: WalletDetailsModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerId")
    stringAdapter.toJson(writer, value.customerId)
    writer.name("availableBalance")
    doubleAdapter.toJson(writer, value.availableBalance)
    writer.name("walletNumber")
    nullableStringAdapter.toJson(writer, value.walletNumber)
    writer.endObject()
  }

  /**
   * 40 is 21 + 18 + 1, the exact length of the built text.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("WalletDetailsModel").append(')') }
}
