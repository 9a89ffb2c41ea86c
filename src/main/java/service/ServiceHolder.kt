package service

import app.analytics4.AnalyticsTracker

/**
 * Holds one AnalyticsTracker instance, fixed at construction because service is a val.
 */
class ServiceHolder(val service: AnalyticsTracker)
