/*
 * Bundles app-wide services behind Dependencies, with fixed base URLs that ApiConfigImpl reads
 * back from this instance.
 */
package app.di2

import app.analytics.PropertiesEventSink
import app.container.Dependencies
import app.prefs.KhataSessionManager
import crashreport.CrashlyticsReporter

class AppDependencies(
    override val apiClient: PropertiesEventSink,
    override val tokenManager: TokenManager,
    private val userRepository: KhataSessionManager,
    override val cacheStore: CrashlyticsReporter
) : Dependencies {
    /**
     * Each read makes a fresh wrapper over the same stored session manager.
     */
    override val loginStateProvider: LoginStateProvider
        get() = LoginStateProvider(userRepository)
    override val apiConfig: ApiConfigImpl
        get() = ApiConfigImpl(this)
    val apiBaseUrl: String = "https://api.store.example/"

    val payBaseUrl: String = "https://wallet.store.example/"
}
