package com.tech.bazaar.talnevik.analytics.model

import en.o_2

/**
 * Has no fields of its own; subclasses add them, while its own adapter reads and writes only an
 * empty object.
 */
@o_2(generateAdapter = true)
open class AnalyticsProperties
