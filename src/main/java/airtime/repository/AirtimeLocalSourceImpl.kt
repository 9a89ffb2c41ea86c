package airtime.repository

import android.content.SharedPreferences
import com.google.gson.Gson
import io.AirtimeAnalytics

/** In the user's preferences, the analytics under the key AirtimePreferences reads back. */
class AirtimeLocalSourceImpl(private val preferences: SharedPreferences, private val gson: Gson) : AirtimeLocalSource {
    override fun save(analytics: AirtimeAnalytics) {
        preferences.edit().putString("airtime_analytics", gson.toJson(analytics)).apply()
    }

    override fun setRate(rate: Double) {
        preferences.edit().putFloat("airtime_rate", rate.toFloat()).apply()
    }
}
