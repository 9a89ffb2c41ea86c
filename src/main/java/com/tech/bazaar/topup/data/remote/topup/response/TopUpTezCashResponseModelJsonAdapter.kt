/*
 * Converts TopUpTezCashResponseModel to and from a JSON object with six required keys. fromJson
 * keeps one nullable local per field, fills them while scanning the object's names against the
 * options table, and builds the model only after the whole object is read. A key that is present
 * but JSON null throws unexpectedNull while reading, and a key that never appears throws
 * missingProperty at the end. toJson writes all six keys in a fixed order and rejects a null
 * model.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopUpTezCashResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopUpTezCashResponseModel>() {
  /**
   * The position of each name here is the index returned by selectName: 0 is userId and 5 is
   * zoneId. Reordering this list means renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "topupNumber", "pinCode",
      "requestedAmount", "requestDate", "zoneId")

  /**
   * A single String adapter serves all five string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  /**
   * The one numeric field, requestedAmount, goes through a separate Double adapter.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "requestedAmount")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TopUpTezCashResponseModel").append(')') }

  public override fun fromJson(reader: JsonReader): TopUpTezCashResponseModel {
    var userId: String? = null
    var topupNumber: String? = null
    var pinCode: String? = null
    var requestedAmount: Double? = null
    var requestDate: String? = null
    var zoneId: String? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one, because each branch just
    // assigns its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        1 -> topupNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topupNumber",
            "topupNumber", reader)
        2 -> pinCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pinCode",
            "pinCode", reader)
        // This is the only branch read as a double. For example, "requestedAmount":500 stores
        // 500.0.
        3 -> requestedAmount = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("requestedAmount", "requestedAmount", reader)
        4 -> requestDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestDate",
            "requestDate", reader)
        5 -> zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId", "zoneId",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The null checks run in argument order, so when several keys are absent the error names the
    // first of them, userId first.
    return TopUpTezCashResponseModel(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        topupNumber = topupNumber ?: throw Util.missingProperty("topupNumber", "topupNumber",
            reader),
        pinCode = pinCode ?: throw Util.missingProperty("pinCode", "pinCode", reader),
        requestedAmount = requestedAmount ?: throw Util.missingProperty("requestedAmount",
            "requestedAmount", reader),
        requestDate = requestDate ?: throw Util.missingProperty("requestDate", "requestDate",
            reader),
        zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader)
    )
  }

  /**
   * Every field is non-null, so all six keys are always written and none is ever omitted.
   */
  public override fun toJson(writer: JsonWriter, value_: TopUpTezCashResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("topupNumber")
    stringAdapter.toJson(writer, value_.topupNumber)
    writer.name("pinCode")
    stringAdapter.toJson(writer, value_.pinCode)
    writer.name("requestedAmount")
    doubleAdapter.toJson(writer, value_.requestedAmount)
    writer.name("requestDate")
    stringAdapter.toJson(writer, value_.requestDate)
    writer.name("zoneId")
    stringAdapter.toJson(writer, value_.zoneId)
    writer.endObject()
  }
}
