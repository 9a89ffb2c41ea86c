/*
 * Lists the three analytics providers: Facebook, Firebase and Mixpanel.
 */
package app.analytics2

enum class AnalyticsProvider {
    FACEBOOK, FIREBASE, MIXPANEL
}
