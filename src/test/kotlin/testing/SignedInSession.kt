package testing

import adjust.AdjustProvider
import analytics.AnalyticsEvent
import analytics.AnalyticsImpl
import analytics.AnalyticsListener
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.EventLogger
import app.analytics.EventTracker
import app.analytics2.AnalyticsProvider
import app.analytics4.AnalyticsTracker
import app.api.LoginApi
import app.business.repository.BusinessRepository
import app.cashbook.repository.CashbookRepository
import app.customer.repository.CustomerRepository
import app.network.BusinessApi
import app.network.CashbookApi
import app.network.DocumentApi
import app.network.KhataSyncApi
import app.sync2.CreateBusinessUseCase
import app.sync2.KhataUserHolder
import app.sync2.SyncFirstBusinessUseCase
import app.clock.TrueTimeClock
import app.container.TokenStore
import app.talnevik.hilt.LogoutAction
import app.di2.LogoutCallback
import app.di2.TokenManager
import app.events.ContextHolder
import app.network2.DualClientFactory
import app.platform.CollectionUtils
import app.prefs.KhataSessionManager
import com.squareup.moshi.Moshi
import com.tech.bazaar.common.model.LoginResponse
import com.tech.bazaar.talnevik.auth.model.ClientInfo
import com.tech.bazaar.talnevik.auth.model.OtpRequestModel
import com.tech.bazaar.talnevik.auth.model.SignUpRequestModel
import com.tech.bazaar.talnevik.auth.model.ValidateOtpRequest
import com.tech.bazaar.talnevik.room.database.KhataDatabase
import com.tech.bazaar.talnevik.room.database.LanvonoDatabase
import eventlog.AnalyticsLogger
import firebase.FirebaseHelper
import khata.repository.KhataRepository
import kotlinx.coroutines.runBlocking
import lanvono.BazaarLanvonoUser
import merger.Merger
import network.RetrofitModule
import network.StubBackend
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import preferences.UserPreferences
import transaction.repository.TransactionRepository
import util.bundle.CellularNetwork
import java.util.LinkedHashMap

/** Online on a validated Wi-Fi network, as the app's HTTP client checks before each call. */
fun goOnline(app: Application) {
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/** Opens an account for [phone] on [backend] as the sign-up screen does: the SMS code sent and checked, then the account with [password]. */
suspend fun openAccount(auth: LoginApi, backend: StubBackend, phone: String, name: String, password: String): LoginResponse {
    val info = ClientInfo(
        "device-1", 1, 35, "1080", "1920", "420", true, "4096", "2048", "64000", "32000",
        "brand", "maker", "model", 0L, "UTC", "0", emptyList(), emptyList()
    )
    val hashKey = auth.generateOtp(OtpRequestModel(phone, "SMS")).body()!!.hashKey
    val verified = auth.validateSignUpOtp(ValidateOtpRequest(phone, hashKey, backend.lastOtp(phone), info)).body()!!
    return auth.signUp(SignUpRequestModel(phone, verified.hashToken!!, SignUpRequestModel.User(name, phone, password), info)).body()!!
}

/** The app's session as it keeps one, over in-memory databases. */
fun memorySession(
    app: Application, preferences: UserPreferences,
    khataDatabase: KhataDatabase = Room.inMemoryDatabaseBuilder(app, KhataDatabase::class.java).build(),
) = KhataSessionManager(
    app, preferences, khataDatabase, Room.inMemoryDatabaseBuilder(app, LanvonoDatabase::class.java).build(),
    merger.ContextHolder(app), Moshi.Builder().build()
)

/** The app's event logger over its analytics SDKs, as the app builds it. */
fun appEventLogger(app: Application, session: KhataSessionManager) = EventLogger(AnalyticsTracker(EventTracker(
    app, EventBus.getDefault(), session,
    AnalyticsImpl(TrueTimeClock(app), FirebaseHelper(app), ContextHolder(app), AdjustProvider(app), CellularNetwork(app))
)))

/** A phone number (without its leading 0) that no other test of the run has signed up. */
fun newPhone() = "3" + (100000000 + (Math.random() * 899999999).toLong())

/** Analytics that drops every event: the HTTP client's failure reports where no test reads them. */
fun quietAnalytics() = AnalyticsLogger(object : AnalyticsListener {
    override fun initialize(providers: List<AnalyticsProvider>) = Unit
    override fun logEvent(event: AnalyticsEvent) = Unit
    override fun identify(properties: LinkedHashMap<String, Any>, identity: String) = Unit
})

/** The app's services as RetrofitModule builds them: one HTTP client sending [tokens], refreshed at the backend [preferences] name. */
fun appServices(app: Application, preferences: UserPreferences, tokens: TokenStore, failures: AnalyticsLogger = quietAnalytics()): DualClientFactory {
    val module = RetrofitModule()
    return module.provideDualClientFactory(
        preferences, module.provideOkHttpClient(app, tokens, module.provideTokenRefreshApi(preferences.baseUrl), failures)
    )
}

/**
 * A user signed up on the stand-in backend and kept as the app keeps one: the session over
 * in-memory databases, its tokens read through TokenManager by the app's HTTP client.
 */
class SignedInSession(backend: StubBackend, name: String) {
    val app: Application = ApplicationProvider.getApplicationContext()
    val phone = newPhone()
    val khataDatabase: KhataDatabase = Room.inMemoryDatabaseBuilder(app, KhataDatabase::class.java).build()
    val session: KhataSessionManager
    val services: DualClientFactory
    val eventLogger: EventLogger

    init {
        goOnline(app)
        FakeAndroidKeyStore.setup()
        val preferences = UserPreferences(app, CollectionUtils()).apply {
            baseUrl = backend.url
            fintechBaseUrl = backend.url
        }
        session = memorySession(app, preferences, khataDatabase)
        eventLogger = appEventLogger(app, session)
        val tokens = TokenManager(session, object : LogoutCallback {
            override fun onLogout() = session.clearSession()
            override suspend fun processAuthResult(action: LogoutAction): Any? = null
        })
        services = appServices(app, preferences, tokens)
        runBlocking {
            val login = openAccount(services.createPrimary(LoginApi::class.java), backend, phone, name, "12345")
            session.saveKhataUser(BazaarLanvonoUser(userId = login.userInfo.userId, phone = phone, token = login.token, refreshToken = login.refreshToken))
        }
    }

    val businessApi: BusinessApi by lazy { services.createPrimary(BusinessApi::class.java) }
    val khataSyncApi: KhataSyncApi by lazy { services.createPrimary(KhataSyncApi::class.java) }
    val cashbookApi: CashbookApi by lazy { services.createPrimary(CashbookApi::class.java) }
    val documentApi: DocumentApi by lazy { services.createPrimary(DocumentApi::class.java) }
    /** The phone's business, khata and cashbook stores over the session's database and the backend, as the app builds them. */
    val businesses by lazy { BusinessRepository(khataDatabase.businessDao(), businessApi, khataSyncApi) }
    val khatas by lazy { KhataRepository(khataDatabase.khataDao(), khataSyncApi) }
    val cashbooks by lazy { CashbookRepository(khataDatabase.cashbookDao(), cashbookApi) }

    /** Another phone of this user: an empty Room of its own, with the app's stores over it and the user's backend. */
    inner class OtherPhone {
        val db: KhataDatabase = Room.inMemoryDatabaseBuilder(app, KhataDatabase::class.java).allowMainThreadQueries().build()
        val businesses = BusinessRepository(db.businessDao(), businessApi, khataSyncApi)
        val khatas = KhataRepository(db.khataDao(), khataSyncApi)
        val cashbooks = CashbookRepository(db.cashbookDao(), cashbookApi)
        val customers = CustomerRepository(db.khataTransactionDao(), db.documentDao(), khataSyncApi, documentApi, session)
        val transactions = TransactionRepository(db.khataTransactionDao(), db.cashbookDao(), db.documentDao(), khataSyncApi, cashbookApi, documentApi)
        val merger = Merger(db.businessDao(), db.khataTransactionDao(), db.cashbookDao(), db.khataDao(), db.documentDao())
    }

    /** Makes the user's business [title] on this phone and syncs it up as after sign-up; returns its id on the backend. */
    suspend fun syncedBusiness(title: String): String {
        CreateBusinessUseCase(businesses, khatas, cashbooks, eventLogger, KhataUserHolder(session)).createBusiness(title)
        SyncFirstBusinessUseCase(eventLogger, businesses, cashbooks, khatas, session).sync()
        return businessApi.getAllBusinesses().body()!!.single().id
    }
}
