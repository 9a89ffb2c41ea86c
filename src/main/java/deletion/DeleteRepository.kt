package deletion

import app.analytics4.AnalyticsTracker

/** The delete-account screens' analytics: their clicks go through the app's tracker. */
class DeleteRepository(val analytics: AnalyticsTracker)
