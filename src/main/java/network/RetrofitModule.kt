package network

import android.content.Context
import app.container.TokenStore
import app.network2.DualClientFactory
import app.network2.TokenSupplier
import appinfo.AppInfoSource
import auth.AccessTokenAuthenticator
import auth2.TokenRefreshApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import eventlog.AnalyticsLogger
import net.seltarix.MaxSizeInterceptor
import network.interceptors.AuthHeaderInterceptor
import network.interceptors.ConnectivityInterceptor
import okhttp3.OkHttpClient
import preferences.UserPreferences
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the app's HTTP client and Retrofit services: the core API at the preferences' baseUrl,
 * the wallet services at fintechBaseUrl.
 */
class RetrofitModule {

    /** The models' generated adapters are found by name; the rest go through reflection. */
    fun provideMoshi(): Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    fun provideRetrofit(baseUrl: String, client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(provideMoshi()))
            .build()

    /**
     * The renewal call goes out on a client of its own, without the auth header and the
     * authenticator, so a 401 on it ends the renewal instead of starting another.
     */
    fun provideTokenRefreshApi(baseUrl: String): TokenRefreshApi =
        provideRetrofit(baseUrl, OkHttpClient.Builder().addInterceptor(MaxSizeInterceptor()).build())
            .create(TokenRefreshApi::class.java)

    /** Connectivity check, auth and version headers, size limit; a 401 renews the token. */
    fun provideOkHttpClient(
        context: Context,
        tokenStore: TokenStore,
        tokenRefreshApi: TokenRefreshApi,
        analyticsLogger: AnalyticsLogger
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(ConnectivityInterceptor(context))
            .addInterceptor(AuthHeaderInterceptor(TokenSupplier(tokenStore), AppInfoSource(context)))
            .addInterceptor(MaxSizeInterceptor())
            .authenticator(AccessTokenAuthenticator(tokenRefreshApi, tokenStore, analyticsLogger))
            .build()

    fun provideDualClientFactory(preferences: UserPreferences, client: OkHttpClient): DualClientFactory =
        DualClientFactory(
            provideRetrofit(preferences.baseUrl, client),
            provideRetrofit(preferences.fintechBaseUrl, client)
        )
}
