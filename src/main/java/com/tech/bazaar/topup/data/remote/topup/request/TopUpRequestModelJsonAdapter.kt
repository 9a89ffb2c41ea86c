/*
 * Converts TopUpRequestModel to and from a JSON object with phoneNumber and amount keys, each
 * handled by the String or Double adapter Moshi supplies. fromJson accepts the keys in any order,
 * lets a repeated key overwrite its earlier value, and skips unknown keys along with their values.
 * It builds the model only after the object closes. A null value for either key fails immediately;
 * an absent key fails after endObject, and if both are absent the error names phoneNumber, because
 * it is checked first.
 */
package com.tech.bazaar.topup.data.remote.topup.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopUpRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopUpRequestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "amount")

  private val phoneNumberAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  private val amountAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "amount")

  override fun fromJson(reader: JsonReader): TopUpRequestModel {
    var phoneNumber: String? = null
    var amount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName maps phoneNumber to 0 and amount to 1 by their position in options, so
      // reordering that list requires changing these branches.
      when (reader.selectName(options)) {
        0 -> phoneNumber = phoneNumberAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
        1 -> amount = amountAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("amount", "amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TopUpRequestModel(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
            reader), amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  /**
   * A null model throws rather than writing JSON null; phoneNumber is always written before
   * amount.
   */
  override fun toJson(writer: JsonWriter, value: TopUpRequestModel?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    phoneNumberAdapter.toJson(writer, value.phoneNumber)
    writer.name("amount")
    amountAdapter.toJson(writer, value.amount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TopUpRequestModel)"
}
