/*
 * Adds a bearer token and app version headers to every outgoing request before it continues down
 * the chain.
 */
package network.interceptors

import app.network2.TokenSupplier
import appinfo.AppInfo
import appinfo.AppInfoSource
import auth2.AuthProvider
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(
    tokenSupplier: TokenSupplier,
    appInfoSource: AppInfoSource
) : Interceptor {
    /**
     * The token supplier is kept only as an AuthProvider, which is all this class calls on it.
     */
    private val tokenProvider: AuthProvider = tokenSupplier
    private val appInfo: AppInfo = appInfoSource

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        // The token is read again for each request, so a refreshed token is used without
        // rebuilding this interceptor.
        requestBuilder.header("Authorization", "Bearer ${this.tokenProvider.token()}")
        requestBuilder.header("AppVersion", this.appInfo.versionCode())
        requestBuilder.header("AppVersionName", this.appInfo.versionName())
        // The version code is sent under both AppVersion and AppVersionCode, and header() replaces
        // any earlier value that has the same name.
        requestBuilder.header("AppVersionCode", this.appInfo.versionCode())
        return chain.proceed(requestBuilder.build())
    }
}
