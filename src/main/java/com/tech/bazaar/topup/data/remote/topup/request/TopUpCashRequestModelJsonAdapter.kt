/*
 * Turns TopUpCashRequestModel into a one-key JSON object and back, using a Double adapter taken
 * from the supplied Moshi. fromJson walks the object's names against a prebuilt options table and
 * keeps the last requestedAmount it sees. It builds the model only after endObject, so a key that
 * never appears throws a missing-property error, while an explicit null throws as soon as it is
 * read. toJson rejects a null model and always writes the single key.
 */
package com.tech.bazaar.topup.data.remote.topup.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopUpCashRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopUpCashRequestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("requestedAmount")

  private val requestedAmountAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "requestedAmount")

  override fun fromJson(reader: JsonReader): TopUpCashRequestModel {
    var requestedAmount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 means requestedAmount; -1 means any other name, which is skipped together with its
      // value.
      when (reader.selectName(options)) {
        0 -> requestedAmount = requestedAmountAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("requestedAmount", "requestedAmount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TopUpCashRequestModel(
        requestedAmount = requestedAmount ?: throw
            Util.missingProperty("requestedAmount", "requestedAmount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TopUpCashRequestModel?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestedAmount")
    requestedAmountAdapter.toJson(writer, value.requestedAmount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TopUpCashRequestModel)"
}
