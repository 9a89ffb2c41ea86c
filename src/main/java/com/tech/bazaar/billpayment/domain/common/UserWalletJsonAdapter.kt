/*
 * Converts UserWallet to and from a JSON object with a single availableBalance key, and hands the
 * number itself to Moshi's Double adapter. While reading, a bitmask records whether the key
 * appeared. That mask decides between the plain constructor and a default-applying constructor
 * found by reflection and cached in constructorRef. Writing always emits the key, even when the
 * balance is null.
 */
package com.tech.bazaar.billpayment.domain.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserWalletJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserWallet>() {
  private val options: JsonReader.Options = JsonReader.Options.of("availableBalance")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "availableBalance")

  @Volatile
  private var constructorRef: Constructor<UserWallet>? = null

  override fun fromJson(reader: JsonReader): UserWallet {
    var availableBalance: Double? = null
    // With every bit set, every field counts as missing; bit 0 stands for availableBalance.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          availableBalance = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {} leaves the mask at -1, so the default 0.0 is used. {"availableBalance":null}
    // clears bit 0 and gives a null balance instead.
    return if (mask0 == 0xfffffffe.toInt()) {
      UserWallet(
        availableBalance = availableBalance
      )
    } else {
      // Missing values go through the synthetic constructor so the defaults apply.
      val localConstructor = constructorRef ?:
          UserWallet::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The lookup is cached in the volatile field; if two threads race on first use, both just
        // do the same lookup.
        constructorRef = it
      }
      localConstructor.newInstance(
          availableBalance,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: UserWallet?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availableBalance")
    doubleAdapter.toJson(writer, value.availableBalance)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("UserWallet").append(')') }
}
