/*
 * Analytics payload of nine required strings, extending AnalyticsProperties. Each @Json name
 * equals its property name, and generateAdapter makes Moshi use
 * AdjustAnalyticsPropertiesJsonAdapter, which rejects missing or null fields.
 */
package com.tech.bazaar.talnevik.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdjustAnalyticsProperties(
  @param:Json(name = "userId")
  val userId: String,
  @param:Json(name = "campaignName")
  val campaignName: String,
  @param:Json(name = "trackerToken")
  val trackerToken: String,
  @param:Json(name = "adgroup")
  val adgroup: String,
  @param:Json(name = "adid")
  val adid: String,
  @param:Json(name = "network")
  val network: String,
  @param:Json(name = "trackerName")
  val trackerName: String,
  @param:Json(name = "clickLabel")
  val clickLabel: String,
  @param:Json(name = "creative")
  val creative: String
) : AnalyticsProperties()
