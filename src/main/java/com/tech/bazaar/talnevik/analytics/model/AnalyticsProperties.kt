/*
 * Open base type with no fields, which analytics payload classes extend.
 */
package com.tech.bazaar.talnevik.analytics.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class AnalyticsProperties
