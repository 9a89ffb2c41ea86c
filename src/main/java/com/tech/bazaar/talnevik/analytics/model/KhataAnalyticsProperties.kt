package com.tech.bazaar.talnevik.analytics.model

import en.j_2
import en.o_2

/**
 * A plain class, not a data class, so equals and hashCode stay identity-based; userId is its only
 * field.
 */
@o_2(generateAdapter = true)
class KhataAnalyticsProperties(
  @j_2(name = "userId") val userId: String
) : AnalyticsProperties()
