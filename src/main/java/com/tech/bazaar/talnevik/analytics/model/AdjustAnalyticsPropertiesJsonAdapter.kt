/*
 * Moshi adapter for AdjustAnalyticsProperties. fromJson matches each key against a fixed name
 * table and keeps one nullable local per field, then builds the object only after the whole JSON
 * object is read. toJson writes the nine string fields in a fixed order, and a single String
 * adapter serves every field.
 */
package com.tech.bazaar.talnevik.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdjustAnalyticsPropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<AdjustAnalyticsProperties>() {
  /**
   * Positions in this table are the indices selectName returns, so they must stay aligned with the
   * when branches 0 to 8. Reordering one without the other stores values in the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "campaignName", "trackerToken", "adgroup", "adid",
      "network", "trackerName", "clickLabel", "creative")

  /**
   * Moshi uses the field name passed here only to label errors, and this one adapter is reused for
   * all nine fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

  override fun fromJson(reader: JsonReader): AdjustAnalyticsProperties {
    reader.beginObject()
    // Each local stays null until its key is read, which is how an absent key is detected after
    // the loop. A repeated key overwrites the earlier value, so the last one wins.
    var userId: String? = null
    var campaignName: String? = null
    var trackerToken: String? = null
    var adgroup: String? = null
    var adid: String? = null
    var network: String? = null
    var trackerName: String? = null
    var clickLabel: String? = null
    var creative: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are skipped together with their values, so extra JSON fields are
          // ignored rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a known key fails at once with unexpectedNull instead of being
        // treated as absent.
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
        1 -> campaignName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignName", "campaignName", reader)
        2 -> trackerToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerToken", "trackerToken", reader)
        3 -> adgroup = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adgroup", "adgroup", reader)
        4 -> adid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adid", "adid", reader)
        5 -> network = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("network", "network", reader)
        6 -> trackerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackerName", "trackerName", reader)
        7 -> clickLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clickLabel", "clickLabel", reader)
        8 -> creative = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creative", "creative", reader)
      }
    }
    reader.endObject()
    // Fields are checked in argument order, and any key never seen throws missingProperty. For
    // example, {"userId":"u1","extra":1} skips extra, then fails on campaignName as the first
    // missing field.
    return AdjustAnalyticsProperties(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        campaignName = campaignName ?: throw Util.missingProperty("campaignName", "campaignName",
            reader),
        trackerToken = trackerToken ?: throw Util.missingProperty("trackerToken", "trackerToken",
            reader),
        adgroup = adgroup ?: throw Util.missingProperty("adgroup", "adgroup", reader),
        adid = adid ?: throw Util.missingProperty("adid", "adid", reader),
        network = network ?: throw Util.missingProperty("network", "network", reader),
        trackerName = trackerName ?: throw Util.missingProperty("trackerName", "trackerName",
            reader),
        clickLabel = clickLabel ?: throw Util.missingProperty("clickLabel", "clickLabel",
            reader),
        creative = creative ?: throw Util.missingProperty("creative", "creative", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdjustAnalyticsProperties?) {
    // A null value is rejected rather than written as JSON null; a caller that needs null support
    // wraps this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("campaignName")
    stringAdapter.toJson(writer, value_.campaignName)
    writer.name("trackerToken")
    stringAdapter.toJson(writer, value_.trackerToken)
    writer.name("adgroup")
    stringAdapter.toJson(writer, value_.adgroup)
    writer.name("adid")
    stringAdapter.toJson(writer, value_.adid)
    writer.name("network")
    stringAdapter.toJson(writer, value_.network)
    writer.name("trackerName")
    stringAdapter.toJson(writer, value_.trackerName)
    writer.name("clickLabel")
    stringAdapter.toJson(writer, value_.clickLabel)
    writer.name("creative")
    stringAdapter.toJson(writer, value_.creative)
    writer.endObject()
  }

  override
  /**
   * The capacity 47 is the exact label length: 21 characters of prefix, 25 of the class name and 1
   * closing parenthesis.
   */
  fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AdjustAnalyticsProperties").append(')') }
}
