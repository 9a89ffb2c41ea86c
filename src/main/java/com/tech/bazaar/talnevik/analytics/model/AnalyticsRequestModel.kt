package com.tech.bazaar.talnevik.analytics.model

import en.j_2
import en.o_2

/**
 * When "properties" is absent from the JSON, an empty AnalyticsProperties is used; "event" has no
 * default.
 */
@o_2(generateAdapter = true)
data class AnalyticsRequestModel(
  @param:j_2(name = "event")
  val event: String,
  @param:j_2(name = "properties")
  val properties: AnalyticsProperties = AnalyticsProperties()
)
