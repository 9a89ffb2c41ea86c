package network

import android.content.Context
import app.container.TokenStore
import app.network2.DualClientFactory
import app.network2.TokenSupplier
import appinfo.AppInfoSource
import auth.AccessTokenAuthenticator
import auth2.TokenRefreshApi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import eventlog.AnalyticsLogger
import net.seltarix.MaxSizeInterceptor
import network.interceptors.AuthHeaderInterceptor
import network.interceptors.ConnectivityInterceptor
import okhttp3.OkHttpClient
import preferences.UserPreferences
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.Date
import java.util.UUID

/**
 * Builds the app's HTTP client and Retrofit services: the core API at the preferences' baseUrl,
 * the wallet services at fintechBaseUrl.
 */
class RetrofitModule {

    /**
     * The models' generated adapters are found by name; the rest go through reflection; dates
     * travel as RFC 3339 text and ids as UUID text; ArrayList fields (which Moshi has no adapter
     * for) read and write as JSON arrays through the List adapter, whose lists are ArrayLists.
     */
    fun provideMoshi(): Moshi =
        Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .add(UUID::class.java, object : JsonAdapter<UUID>() {
                override fun fromJson(reader: JsonReader): UUID = UUID.fromString(reader.nextString())
                override fun toJson(writer: JsonWriter, value: UUID?) {
                    writer.value(value.toString())
                }
            }.nullSafe())
            .add(JsonAdapter.Factory { type, annotations, moshi ->
                if (annotations.isEmpty() && Types.getRawType(type) == ArrayList::class.java)
                    moshi.adapter<Any>(Types.newParameterizedType(List::class.java, Types.collectionElementType(type, Collection::class.java)))
                else null
            })
            .addLast(KotlinJsonAdapterFactory())
            .build()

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
