/*
 * Converts TopUpTezCashRequestModel to and from a JSON object with type, requestedAmount and
 * zoneId keys. Each key has its own adapter taken from the Moshi passed in, so the JSON form of a
 * PaymentMode is decided by whatever adapter Moshi returns for that class. fromJson collects the
 * three values in any order, skips unknown keys, and constructs the model only after endObject. A
 * null value throws at once, and a missing key throws afterwards, checked in the order type,
 * requestedAmount, zoneId.
 */
package com.tech.bazaar.topup.data.remote.topup.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import payment.PaymentMode

class TopUpTezCashRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopUpTezCashRequestModel>() {
  /**
   * The order of this list fixes the selectName indices used below: type 0, requestedAmount 1,
   * zoneId 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "requestedAmount",
      "zoneId")

  private val typeAdapter: JsonAdapter<PaymentMode> = moshi.adapter(PaymentMode::class.java,
      emptySet(), "type")

  private val requestedAmountAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "requestedAmount")

  private val zoneIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "zoneId")

  override fun fromJson(reader: JsonReader): TopUpTezCashRequestModel {
    var type: PaymentMode? = null
    var requestedAmount: Double? = null
    var zoneId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value, because each branch simply overwrites its
      // local.
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> requestedAmount = requestedAmountAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("requestedAmount", "requestedAmount", reader)
        2 -> zoneId = zoneIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId", "zoneId",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TopUpTezCashRequestModel(
        type = type ?: throw Util.missingProperty("type", "type", reader), requestedAmount =
        requestedAmount ?: throw Util.missingProperty("requestedAmount", "requestedAmount", reader),
        zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader)
    )
  }

  /**
   * Throws on a null model; otherwise always writes all three keys in the order type,
   * requestedAmount, zoneId.
   */
  override fun toJson(writer: JsonWriter, value: TopUpTezCashRequestModel?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("requestedAmount")
    requestedAmountAdapter.toJson(writer, value.requestedAmount)
    writer.name("zoneId")
    zoneIdAdapter.toJson(writer, value.zoneId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TopUpTezCashRequestModel)"
}
