package com.tech.bazaar.talnevik.analytics.model

import en.j_2
import en.o_2

/**
 * All nine fields are non-null strings whose JSON names equal the property names. The adapter
 * fails if any of them is missing or null.
 */
@o_2(generateAdapter = true)
data class AdjustAnalyticsProperties(
  @param:j_2(name = "userId")
  val userId: String,
  @param:j_2(name = "campaignName")
  val campaignName: String,
  @param:j_2(name = "trackerToken")
  val trackerToken: String,
  @param:j_2(name = "adgroup")
  val adgroup: String,
  @param:j_2(name = "adid")
  val adid: String,
  @param:j_2(name = "network")
  val network: String,
  @param:j_2(name = "trackerName")
  val trackerName: String,
  @param:j_2(name = "clickLabel")
  val clickLabel: String,
  @param:j_2(name = "creative")
  val creative: String
) : AnalyticsProperties()
