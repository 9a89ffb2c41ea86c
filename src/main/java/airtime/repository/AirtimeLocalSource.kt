package airtime.repository

import io.AirtimeAnalytics

/** What the airtime screens keep on the device: the last analytics and the last amount loaded. */
interface AirtimeLocalSource {
    fun save(analytics: AirtimeAnalytics)
    fun setRate(rate: Double)
}
