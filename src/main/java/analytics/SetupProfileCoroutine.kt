/*
 * Applies one user's identity and properties to every provider enabled in the shared AnalyticsImpl
 * when run is called. Facebook gets a new FacebookLogger as its helper's listener. Firebase gets
 * the user id and then each property. Mixpanel is identified on both the event stream and the
 * people profile before the prefixed properties are set.
 */
package analytics

import app.analytics2.AnalyticsProvider
import facebook.FacebookLogger

internal class SetupProfileCoroutine(
    private val impl: AnalyticsImpl,
    private val userIdentity: String,
    private val userProperties: Map<String, String>
) {

    fun run() {

        // Only the provider keys are read. Providers missing from the map receive nothing, and any
        // other provider type falls through to the else branch.
        impl.enabledProviders.entries.forEach { (type, _) ->
            when (type) {
                AnalyticsProvider.FACEBOOK -> {
                    val facebookHelper = impl.facebookHelper
                    facebookHelper.listener = FacebookLogger(facebookHelper.context)
                }
                AnalyticsProvider.FIREBASE -> {
                    val firebaseAnalytics = impl.firebaseHelper.firebaseAnalytics
                    firebaseAnalytics.setUserId(userIdentity)
                    userProperties.forEach { (key, value) -> firebaseAnalytics.setUserProperty(key, value) }
                }
                AnalyticsProvider.MIXPANEL -> {
                    // Mixpanel property keys carry the configured prefix
                    val prefixedProperties = userProperties.mapKeys { impl.currentIdentity + it.key }
                    val mixpanel = impl.adjustProvider.mixpanel
                    mixpanel.identify(userIdentity)
                    mixpanel.people.identify(userIdentity)
                    prefixedProperties.forEach { (key, value) -> mixpanel.people.set(key, value) }
                }
                else -> Unit
            }
        }
    }
}
