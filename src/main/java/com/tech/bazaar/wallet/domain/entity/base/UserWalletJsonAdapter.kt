/*
 * Converts a UserWallet to and from a JSON object with three fields, each through the Moshi
 * adapter for its type. Reading starts from a default UserWallet and copies in each known field as
 * it arrives, so field order does not matter, a repeated field keeps its last value, and unknown
 * names are skipped. Writing emits all three names in a fixed order.
 */
package com.tech.bazaar.wallet.domain.entity.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The adapter Moshi looks up for [UserWallet] (@JsonClass(generateAdapter = true)); absent fields keep the class's defaults.
 */
class UserWalletJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserWallet>() {
  /**
   * selectName returns the index in this list (0 customerId, 1 walletNumber, 2 availableBalance),
   * or -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerId", "walletNumber", "availableBalance")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "customerId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "walletNumber")

  /**
   * The boxed Double type lets a JSON null become a null balance.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "availableBalance")

  override fun fromJson(reader: JsonReader): UserWallet {
    var wallet = UserWallet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null customerId fails with Moshi's unexpectedNull exception, which names the field and
        // the reader's path.
        0 -> wallet = wallet.copy(customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId", "customerId", reader))
        1 -> wallet = wallet.copy(walletNumber = nullableStringAdapter.fromJson(reader))
        2 -> wallet = wallet.copy(availableBalance = nullableDoubleAdapter.fromJson(reader))
        -1 -> {
          // skipValue drops the whole value, including nested objects and arrays.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return wallet
  }

  override fun toJson(writer: JsonWriter, value: UserWallet?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerId")
    stringAdapter.toJson(writer, value.customerId)
    writer.name("walletNumber")
    nullableStringAdapter.toJson(writer, value.walletNumber)
    writer.name("availableBalance")
    nullableDoubleAdapter.toJson(writer, value.availableBalance)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UserWallet)"
}
