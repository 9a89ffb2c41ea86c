/*
 * Analytics payload carrying only a user ID, written under the JSON key userId.
 */
package com.tech.bazaar.talnevik.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class KhataAnalyticsProperties(
  @Json(name = "userId") val userId: String
) : AnalyticsProperties()
