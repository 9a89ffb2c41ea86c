package app.analytics4

import analytics.EventTracker

class AnalyticsTracker(@JvmField val tracker: EventTracker )
