package com.tech.bazaar.talnevik.analytics.model

import en.n_2
import en.q_2
import en.u_2
import en.x_2
import fn.b_2

class AdjustAnalyticsPropertiesJsonAdapter(moshi: x_2) : n_2<AdjustAnalyticsProperties>() {
  /**
   * Index order here must match the when branches in a: 0 is userId through 8 is creative.
   */
  private val options: q_2.a_2 = q_2.a_2.a("userId", "campaignName", "trackerToken", "adgroup", "adid",
      "network", "trackerName", "clickLabel", "creative")

  /**
   * One String adapter serves all nine fields.
   */
  private val stringAdapter: n_2<String> = moshi.c(String::class.java, emptySet(), "userId")

  override fun a(reader: q_2): AdjustAnalyticsProperties {
    reader.i()
    var userId: String? = null
    var campaignName: String? = null
    var trackerToken: String? = null
    var adgroup: String? = null
    var adid: String? = null
    var network: String? = null
    var trackerName: String? = null
    var clickLabel: String? = null
    var creative: String? = null
    while (reader.n()) {
      when (reader.L(options)) {
        -1 -> {
          reader.O()
          reader.W()
        }
        // A key present with a null value throws at once. A repeated key keeps its last value.
        0 -> userId = stringAdapter.a(reader) ?: throw b_2.l("userId", "userId", reader)
        1 -> campaignName = stringAdapter.a(reader) ?: throw b_2.l("campaignName", "campaignName", reader)
        2 -> trackerToken = stringAdapter.a(reader) ?: throw b_2.l("trackerToken", "trackerToken", reader)
        3 -> adgroup = stringAdapter.a(reader) ?: throw b_2.l("adgroup", "adgroup", reader)
        4 -> adid = stringAdapter.a(reader) ?: throw b_2.l("adid", "adid", reader)
        5 -> network = stringAdapter.a(reader) ?: throw b_2.l("network", "network", reader)
        6 -> trackerName = stringAdapter.a(reader) ?: throw b_2.l("trackerName", "trackerName", reader)
        7 -> clickLabel = stringAdapter.a(reader) ?: throw b_2.l("clickLabel", "clickLabel", reader)
        8 -> creative = stringAdapter.a(reader) ?: throw b_2.l("creative", "creative", reader)
      }
    }
    // Fields never seen throw only after the whole object is consumed, naming the first missing
    // one in constructor order.
    reader.m()
    return AdjustAnalyticsProperties(
        userId = userId ?: throw b_2.g("userId", "userId", reader),
        campaignName = campaignName ?: throw b_2.g("campaignName", "campaignName",
            reader),
        trackerToken = trackerToken ?: throw b_2.g("trackerToken", "trackerToken",
            reader),
        adgroup = adgroup ?: throw b_2.g("adgroup", "adgroup", reader),
        adid = adid ?: throw b_2.g("adid", "adid", reader),
        network = network ?: throw b_2.g("network", "network", reader),
        trackerName = trackerName ?: throw b_2.g("trackerName", "trackerName",
            reader),
        clickLabel = clickLabel ?: throw b_2.g("clickLabel", "clickLabel",
            reader),
        creative = creative ?: throw b_2.g("creative", "creative", reader)
    )
  }

  /**
   * All nine keys are written every time, in the same order as options.
   */
  override fun f(writer: u_2, value_: AdjustAnalyticsProperties?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.i()
    writer.o("userId")
    stringAdapter.f(writer, value_.userId)
    writer.o("campaignName")
    stringAdapter.f(writer, value_.campaignName)
    writer.o("trackerToken")
    stringAdapter.f(writer, value_.trackerToken)
    writer.o("adgroup")
    stringAdapter.f(writer, value_.adgroup)
    writer.o("adid")
    stringAdapter.f(writer, value_.adid)
    writer.o("network")
    stringAdapter.f(writer, value_.network)
    writer.o("trackerName")
    stringAdapter.f(writer, value_.trackerName)
    writer.o("clickLabel")
    stringAdapter.f(writer, value_.clickLabel)
    writer.o("creative")
    stringAdapter.f(writer, value_.creative)
    writer.n()
  }

  override
  /**
   * Capacity 47 is the exact length: 21 for "GeneratedJsonAdapter(", 25 for the class name and 1
   * for ")".
   */
  fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AdjustAnalyticsProperties").append(')') }
}
