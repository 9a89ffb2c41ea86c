/*
 * Serves the pay and API base URLs straight from AppDependencies on each call.
 */
package app.di2

import app.container.ApiConfig

class ApiConfigImpl(private val config: AppDependencies) : ApiConfig {
    override fun getPayBaseUrl(): String = config.payBaseUrl
    override fun getApiBaseUrl(): String = config.apiBaseUrl
}
