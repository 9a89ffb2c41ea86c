package com.tech.bazaar.easykhata.sms.viewmodel

import analytics.AnalyticsEvent
import analytics.AnalyticsListener
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.analytics2.AnalyticsProvider
import app.api.LoginApi
import app.container.TokenStore
import app.business.repository.BusinessRepository
import app.cashbook.repository.CashbookRepository
import app.customer.repository.CustomerRepository
import app.network.BusinessApi
import app.network.CashbookApi
import app.sync.usecase.SyncFetchUseCase
import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel
import merger.Merger
import app.khata.language.LanguageOption
import app.network.DocumentApi
import app.network.KhataSyncApi
import com.tech.bazaar.talnevik.auth.model.ClientInfo
import com.tech.bazaar.talnevik.auth.model.OtpRequestModel
import com.tech.bazaar.talnevik.auth.model.SignUpRequestModel
import com.tech.bazaar.talnevik.auth.model.ValidateOtpRequest
import eventlog.AnalyticsLogger
import kotlinx.coroutines.runBlocking
import network.RetrofitModule
import network.StubBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.Ledger
import java.util.LinkedHashMap

/** The free SMS reminder sheet: the message in each language comes from the backend, and the language picked is the one the sheet keeps. */
@RunWith(RobolectricTestRunner::class)
class SmsReminderTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass @JvmStatic
        fun startBackend() { backend = StubBackend(tokenSeconds = 600) }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val ledger = Ledger(backend.url)
    private val tokens = object : TokenStore {
        override var accessToken = ""
        override var expiresAt = ""
        override var refreshToken = ""
        override fun saveTokens(token: String, expiresAt: String, refreshToken: String) { accessToken = token; this.refreshToken = refreshToken }
        override fun logout() { accessToken = "" }
    }

    /** The signed-in user's services, as the app's client reaches them. */
    private fun signedIn(): KhataSyncApi = runBlocking {
        val connectivity = ledger.app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        ledger.session.sharedHelper.baseUrl = backend.url
        val analytics = AnalyticsLogger(object : AnalyticsListener {
            override fun initialize(providers: List<AnalyticsProvider>) = Unit
            override fun logEvent(event: AnalyticsEvent) = Unit
            override fun identify(properties: LinkedHashMap<String, Any>, identity: String) = Unit
        })
        val module = RetrofitModule()
        val services = module.provideDualClientFactory(ledger.session.sharedHelper,
            module.provideOkHttpClient(ledger.app, tokens, module.provideTokenRefreshApi(backend.url), analytics))
        val phone = "3" + (100000000 + (Math.random() * 899999999).toLong())
        val client = ClientInfo("device-1", 1, 35, "1080", "1920", "420", true, "4096", "2048", "64000", "32000",
            "brand", "maker", "model", 0L, "UTC", "0", emptyList(), emptyList())
        val auth = services.createPrimary(LoginApi::class.java)
        val hashKey = auth.generateOtp(OtpRequestModel(phone, "SMS")).body()!!.hashKey
        val verified = auth.validateSignUpOtp(ValidateOtpRequest(phone, hashKey, backend.lastOtp(phone), client)).body()!!
        val login = auth.signUp(SignUpRequestModel(phone, verified.hashToken!!, SignUpRequestModel.User("Asif", phone, "12345"), client)).body()!!
        tokens.saveTokens(login.token, "", login.refreshToken)
        services.createPrimary(KhataSyncApi::class.java)
    }

    @Test
    fun templatesComeFromTheBackendAndThePickedLanguageIsKept() {
        val api = signedIn()
        val repository = CustomerRepository(ledger.db.khataTransactionDao(), ledger.db.documentDao(), api,
            ledger.retrofit.create(DocumentApi::class.java), ledger.session)
        val sheet = SMSReminderBSViewModel(ledger.app, repository, ledger.events)

        sheet.loadTemplate(ledger.business.id, "customer-1")
        repeat(300) { if (sheet.fetchTemplate.value == null) { Thread.sleep(10); ShadowLooper.idleMainLooper() } }
        assertEquals(listOf(LanguageOption.ENGLISH, LanguageOption.ROMAN, LanguageOption.URDU), sheet.fetchTemplate.value!!.templates!!.map { it.locale })

        // The language sheet opens on the customer's language; only a later pick is published.
        val languages = SMSLanguageVM(ledger.app, ledger.events)
        languages.selectLocale(LanguageOption.ROMAN)
        assertEquals(null, languages.mutableLocale.value)
        languages.selectLocale(LanguageOption.URDU)
        assertEquals(LanguageOption.URDU, languages.mutableLocale.value)
        sheet.selectLocale(languages.mutableLocale.value!!)
        assertEquals(LanguageOption.URDU, sheet.languageOptions.value)
    }

    @Test
    fun aFreeReminderSentThroughTheBackendUsesOneOfTheCustomersFreeReminders() {
        val api = signedIn()
        val db = ledger.db
        val customers = CustomerRepository(db.khataTransactionDao(), db.documentDao(), api,
            ledger.retrofit.create(DocumentApi::class.java), ledger.session)
        val businesses = BusinessRepository(db.businessDao(), ledger.retrofit.create(BusinessApi::class.java), api)
        val cashbooks = CashbookRepository(db.cashbookDao(), ledger.retrofit.create(CashbookApi::class.java))
        val fetch = SyncFetchUseCase(ledger.session, ledger.khatas, businesses, cashbooks, customers, ledger.transactions, ledger.events,
            Merger(db.businessDao(), db.khataTransactionDao(), db.cashbookDao(), db.khataDao(), db.documentDao()))
        val model = CustomerViewModel(ledger.app, customers, ledger.transactions, ledger.events, ledger.session,
            ledger.session.sharedHelper, fetch, ledger.khatas)
        fun <T> await(read: () -> T?): T? {
            repeat(300) { if (read() == null) { Thread.sleep(10); ShadowLooper.idleMainLooper() } }
            return read()
        }

        // The ledger's SMS button sends the reminder of the customer's entries; the backend counts it.
        model.sendCustomerSmsReminder("customer-7", "entry-1", "entry-9")
        assertEquals(true, await { model.isLoading.value })
        // The reminder check that follows shows what is left of the customer's free reminders.
        runBlocking { model.markCustomerReminded("customer-7") }
        val check = await { model.reminderCheckResult.value }!!
        assertEquals(true to 2, check.canAvail to check.availableCount)
    }
}
