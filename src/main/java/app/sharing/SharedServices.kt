/*
 * Pairs a nullable event logger with user preferences for shared use.
 */
package app.sharing

import app.analytics.EventLogger
import preferences.UserPreferences

class SharedServices(val events : EventLogger?, val sharedHelper : UserPreferences){

}
