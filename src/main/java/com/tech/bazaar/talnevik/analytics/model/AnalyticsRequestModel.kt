/*
 * Pairs an event name with its payload; properties defaults to an empty AnalyticsProperties when
 * omitted.
 */
package com.tech.bazaar.talnevik.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsRequestModel(
  @param:Json(name = "event")
  val event: String,
  @param:Json(name = "properties")
  val properties: AnalyticsProperties = AnalyticsProperties()
)
