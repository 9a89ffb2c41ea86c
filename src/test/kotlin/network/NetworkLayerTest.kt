/*
 * Drives the app's remote services end to end against one stub server process, which is started
 * once for the whole class and stopped after it. Each test instance builds a fresh token store,
 * analytics event list, phone number and service factory in setUp. The preferences must hold the
 * server URL before appServices builds the clients. Most tests first sign up through signUp, which
 * saves the returned tokens, and then call a service created by the factory's primary or secondary
 * client. The one-second token lifetime exists for the renewal test.
 */
package network

import analytics.AnalyticsEvent
import analytics.AnalyticsListener
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics2.AnalyticsProvider
import app.api.LoginApi
import app.attachment.AttachmentType
import app.network.BusinessApi
import app.network.DocumentApi
import app.network.ProfileApi
import app.topup.api.TopUpApi
import app.firestore.config.FirestoreConfigFetcher
import com.google.firebase.firestore.FirebaseFirestore
import android.os.Looper
import airtime.api.AirtimeService
import airtime.TransactionHistoryUseCaseImpl
import airtime.repository.AirtimeLocalSourceImpl
import airtime.repository.AirtimeRepositoryImpl
import remote.AirtimeRemoteSourceImpl
import result2.ApiResult
import app.airtime.usecase.AirtimeUseCaseImpl
import airtime.easyload.EasyLoadUseCaseImpl
import app.airtime.load.EasyLoadModel
import transaction.TransactionStatus
import app.model.enums.Telco
import app.walletapi.WalletService
import app.network2.DualClientFactory
import app.platform.CollectionUtils
import billpayment.data.api.BillPaymentApi
import com.calvetec.tech.obvalia.data.datasource.remote.address.request.AddressRequestDto
import com.calvetec.tech.obvalia.data.datasource.remote.common.request.PaginationRequestDto
import com.calvetec.tech.obvalia.data.datasource.remote.order.request.CreateOrderRequestDto
import com.calvetec.tech.obvalia.data.datasource.remote.order.request.OrderHistoryRequestDto
import com.calvetec.tech.obvalia.data.datasource.remote.store.request.StoreCreationRequestDto
import app.order.CreateOrderInput
import com.google.gson.Gson
import com.tech.bazaar.common.model.LoginResponse
import com.tech.bazaar.talnevik.business.model.BusinessesBatchRequestModel
import com.tech.bazaar.talnevik.business.model.dto.BusinessRequestDTO
import com.tech.bazaar.talnevik.profile.model.UserProfileRequestModel
import com.tech.bazaar.wallet.data.remote.source.wallet.model.CreateWalletRequestModel
import com.tech.bazaar.topup.data.remote.topup.request.TopUpRequestModel
import app.model.status.AvailabilityStatus
import com.tech.bazaar.billpayment.data.source.remote.payment.request.BillPayRequestDto
import compose.runtime.ErrorMapper
import eventlog.AnalyticsLogger
import kotlinx.coroutines.runBlocking
import mart.api.KhataMartApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.UserPreferences
import testing.FakeAndroidKeyStore
import testing.MemoryTokenStore
import testing.appServices
import testing.newPhone
import testing.goOnline
import testing.openAccount
import java.util.LinkedHashMap

/**
 * The app's own HTTP client (RetrofitModule: headers, size limit, 401 -> token renewal) and its
 * services against the stand-in backend in stubs/.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {

    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Access tokens last one second, so the renewal test only has to sleep briefly for one
            // to expire.
            backend = StubBackend(tokenSeconds = 1)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            // Stopping the server destroys the process and waits up to 10 seconds for it to exit.
            backend.stop()
        }
    }

    /**
     * Only event names are kept. The renewal test checks that nothing was logged.
     */
    private val events = ArrayList<String>()
    /**
     * signUp stores the login's tokens and client id here. The renewal test reads the access token
     * from it before and after the call.
     */
    private val tokens = MemoryTokenStore()
    private lateinit var services: DualClientFactory
    /**
     * A new number is built for each test instance, because JUnit creates a new instance for every
     * test.
     */
    private val phone = newPhone()

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        goOnline(context)
        // The fake key store is installed before UserPreferences is created.
        FakeAndroidKeyStore.setup()
        // Both base URLs point at the same server, so services from the primary and the secondary
        // client reach one process.
        val preferences = UserPreferences(context, CollectionUtils()).apply {
            baseUrl = backend.url
            fintechBaseUrl = backend.url
        }
        // The listener ignores initialization and identification and records only the name of each
        // logged event.
        val analytics = AnalyticsLogger(object : AnalyticsListener {
            override fun initialize(providers: List<AnalyticsProvider>) = Unit
            override fun logEvent(event: AnalyticsEvent) { events.add(event.name) }
            override fun identify(properties: LinkedHashMap<String, Any>, identity: String) = Unit
        })
        // Built after the URLs are set, so the clients start out pointing at the server.
        services = appServices(context, preferences, tokens, analytics)
    }

    /** Sign-up as the app does it: OTP by SMS, the OTP checked, then the account created. */
    private fun signUp(name: String): LoginResponse = runBlocking {
        val login = openAccount(services.createPrimary(LoginApi::class.java), backend, phone, name, "12345")
        // The tokens and the client id are saved before any authorized call is made, so the later
        // service calls run as the new account.
        tokens.saveTokens(login.token, "", login.refreshToken)
        tokens.clientId = phone
        login
    }

    @Test
    fun signUpWithTheSmsCodeCreatesTheAccount() {
        val login = signUp("Ali Raza")

        assertEquals("Ali Raza", login.userInfo.fullName)
        assertEquals(phone, login.userInfo.phoneNumber)
        // A second call made after sign-up confirms that the server holds a record for the number.
        val exists = runBlocking { services.createPrimary(LoginApi::class.java).checkCustomerBookExists(phone).body() }
        assertEquals(true, exists)
    }

    @Test
    fun profileNameSavedIsReadBack() = runBlocking {
        signUp("Asad")
        val profile = services.createPrimary(ProfileApi::class.java)

        // The update's response is ignored. The test checks only the value that is read back.
        profile.updateKhataUserProfile(UserProfileRequestModel("Asad Ali", ""))

        assertEquals("Asad Ali", profile.getProfile().body()!!.profileName)
    }

    @Test
    fun businessSyncedIsListedUnderItsServerId() = runBlocking {
        signUp("Nadia")
        val business = services.createPrimary(BusinessApi::class.java)

        // The business is sent under the reference "ref-1", and the response maps that reference
        // to the id the server assigned.
        val synced = business.syncBusinesses(
            BusinessesBatchRequestModel(listOf(BusinessRequestDTO("ref-1", "Nadia Store", "GROCERY", "", "ACTIVE", emptyList(), emptyList())))
        ).body()!!
        // single() fails unless the account lists exactly one business.
        val listed = business.getAllBusinesses().body()!!.single()

        assertEquals(synced.businesses.getValue("ref-1").id, listed.id)
        assertEquals("Nadia Store", listed.businessName)
    }

    @Test
    fun walletCreatedIsReadByItsCustomerId() = runBlocking {
        signUp("Zara")
        val wallet = services.createSecondary(WalletService::class.java)

        // The `!!` on the body and the data make a failed or empty answer fail the test at this
        // line.
        val created = wallet.createWallet(CreateWalletRequestModel("u1")).body()!!.data!!
        val details = wallet.fetchWalletDetails(created.customerId).body()!!.responseData!!

        assertEquals(created.walletNumber, details.walletNumber)
        assertEquals(0.0, details.availableBalance, 0.0)
    }

    @Test
    fun digitalTopUpRaisesTheBalanceAndIsListed() = runBlocking {
        signUp("Rida")
        val wallet = services.createSecondary(WalletService::class.java)
        val topUp = services.createSecondary(TopUpApi::class.java)
        val created = wallet.createWallet(CreateWalletRequestModel("u1")).body()!!.data!!

        // The zone must report AVAILABLE before a top-up is requested.
        assertEquals(AvailabilityStatus.AVAILABLE, topUp.fetchZoneConfig("zone-1").body()!!.response.status)
        val request = topUp.createDigitalRequest(created.walletNumber!!, TopUpRequestModel(phone, 500.0)).body()!!.responseData!!

        assertEquals(request.topupNumber, topUp.fetchAllRequests().body()!!.responseData.single().topupNumber)
        // The top-up of 500.0 takes the new wallet's balance from 0.0 to 500.0.
        assertEquals(500.0, wallet.fetchWalletDetails(created.customerId).body()!!.responseData!!.availableBalance, 0.0)
    }

    @Test
    fun easyloadLowersTheBalanceIsInTheHistoryAndCountsItsCommission() = runBlocking {
        signUp("Faisal")
        val wallet = services.createSecondary(WalletService::class.java)
        val created = wallet.createWallet(CreateWalletRequestModel("u1")).body()!!.data!!
        // Funds the wallet with 500.0 so that the easyload has a balance to draw from.
        services.createSecondary(TopUpApi::class.java).createDigitalRequest(created.walletNumber!!, TopUpRequestModel(phone, 500.0))
        val repository = AirtimeRepositoryImpl(
            AirtimeLocalSourceImpl(ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("User", 0), Gson()),
            AirtimeRemoteSourceImpl(services.createSecondary(AirtimeService::class.java))
        )
        val airtime = AirtimeUseCaseImpl(repository, ErrorMapper(Gson()))
        val easyLoad = EasyLoadUseCaseImpl(repository, ErrorMapper(Gson()))
        // single() fails unless the telco list holds exactly one Jazz configuration.
        val jazz = (airtime.getTelcoConfigurations() as ApiResult.DataResult).data!!.single { it.telcoId == Telco.JAZZ }

        assertEquals(TransactionStatus.SUCCESS, easyLoad.initiateEasyLoad("200", EasyLoadModel("u1", "03001234567", jazz)).data!!.status)
        // The amount is given in comma-grouped form, and the operation is refused with the
        // telco-limit message.
        val refused = easyLoad.initiateEasyLoad("9,999", EasyLoadModel("u1", "03001234567", jazz)).data!!
        assertEquals(TransactionStatus.FAILURE, refused.status)
        assertEquals("Amount out of the telco's limits", refused.errorMessage)

        // 500 − 200 = 300, so only the successful load was charged and the refused one was not.
        assertEquals(300.0, wallet.fetchWalletDetails(created.customerId).body()!!.responseData!!.availableBalance, 0.0)
        // single() means the history holds one entry, so the refused load is not listed.
        val history = TransactionHistoryUseCaseImpl(repository, ErrorMapper(Gson())).getAirtimeHistory(0, 10) as ApiResult.DataResult
        assertEquals("03001234567", history.data!!.single().retailorCustomerNumber)
        assertTrue(history.data!!.single().transactionDate!!.isNotEmpty())
        val analytics = (airtime.getAirtimeUserAnalytics() as ApiResult.DataResult).data!!
        // The profit is the commission percentage applied to the one successful load. For example,
        // a commission of 2.5 gives 200 × 2.5 / 100 = 5.0.
        assertEquals(200.0 * jazz.commission / 100, analytics.profit!!, 0.001)
    }

    @Test
    fun baseAddressReadFromFirestoreIsTheBackends() {
        var baseUrl: String? = null

        // fetchBase answers through a callback, so baseUrl stays null until that callback runs.
        FirestoreConfigFetcher(FirebaseFirestore.getInstance()).fetchBase("baseUrl") { baseUrl = it }
        // Polls up to 100 times at 50 ms each, about five seconds in all, and idles the main
        // looper on every pass so that a callback posted to it can run.
        repeat(100) { if (baseUrl == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }

        // The Firestore reader is pointed at this server through the firestore.url system property
        // that StubBackend sets.
        assertEquals(backend.url, baseUrl)
    }

    @Test
    fun uploadedVoiceNoteDownloadsWithTheSameBytes() = runBlocking {
        signUp("Sara")
        val documents = services.createPrimary(DocumentApi::class.java)
        val bytes = byteArrayOf(1, 2, 3, 4, 5)
        val part = MultipartBody.Part.createFormData("file", "note.mp3", bytes.toRequestBody("audio/mpeg".toMediaType()))

        // The upload's answer gives the stored path, which the download then uses.
        val uploaded = documents.uploadFile(AttachmentType.VOICENOTES, part).body()!!
        val downloaded = documents.downloadAttachment(AttachmentType.VOICENOTES, uploaded.path)

        // The downloaded body must match the five uploaded bytes exactly.
        assertArrayEquals(bytes, downloaded.body()!!.bytes())
    }

    @Test
    fun shopRegisteredIsReadBack() = runBlocking {
        signUp("Bilal")
        val mart = services.createPrimary(KhataMartApi::class.java)

        // The creation's response is ignored, and the store is checked by reading it back.
        mart.createStore(StoreCreationRequestDto("Bilal Store", "Bilal", phone, "GROCERY", StoreCreationRequestDto.UserRequestDto("u1"), AddressRequestDto("Main Road", 31.5, 74.3, "Lahore"), "Grocery"))

        val store = mart.getStore().body()!!
        assertEquals("Bilal Store", store.name)
        assertEquals("Lahore", store.addressResponseDto.city)
    }

    @Test
    fun orderPlacedIsPricedFromTheCatalogueAndListed() = runBlocking {
        signUp("Kamran")
        val mart = services.createPrimary(KhataMartApi::class.java)
        // The unit values are 1450 and 1500, and the quantity is 2.
        val flour = CreateOrderRequestDto.OrderItemDto(
            "p-flour", "Flour 10 kg", "PRODUCT", 1450, 1500, 2, CreateOrderRequestDto.OrderDiscountDetailDto(),
            "v-flour", "BAG", "", "b-mill", "c-staples"
        )
        val customer = CreateOrderRequestDto.OrderCustomerDto("u1", "Kamran Store", phone, "Main Road", null, null)

        val placed = mart.createOrder(
            CreateOrderRequestDto(customer, listOf(flour), CreateOrderInput.OrderChannel.KHATA_APP, "u1", "device-1", emptyList(), 0.0, 0.0, "")
        ).body()!!
        val detail = mart.getOrder(placed.orderId).body()!!
        val history = mart.getOrderHistory(OrderHistoryRequestDto(PaginationRequestDto("0", "", 20))).body()!!

        // 2900.0 is 1450 × 2, so the total is priced at 1450 and not at 1500.
        assertEquals(2900.0, detail.grandTotal, 0.0)
        // The history must hold exactly this one order, under the number createOrder returned.
        assertEquals(placed.orderNumber, history.single().order.orderNumber)
    }

    @Test
    fun expiredTokenIsRenewedAndTheCallRepeated() = runBlocking {
        signUp("Hina")
        val firstToken = tokens.accessToken
        // Sleeps 1.5 seconds, past the one-second token lifetime, so the next call goes out with
        // an expired token.
        Thread.sleep(1500)

        val store = services.createPrimary(KhataMartApi::class.java).getStore()

        // The call still reaches the server after renewal. It answers 404 only because this new
        // account has no store.
        assertEquals(404, store.code())
        // A changed access token shows that the renewal ran and that its new token was saved.
        assertNotEquals(firstToken, tokens.accessToken)
        assertTrue(events.isEmpty())
    }

    @Test
    fun billPaidWithoutCoinsAnswersTheServersError() = runBlocking {
        signUp("Usman")
        val bills = services.createSecondary(BillPaymentApi::class.java)

        // A freshly signed-up account has not added the balance the payment needs, so the server
        // refuses it.
        val answer = bills.payBill(BillPayRequestDto("LESCO", "12345678901234"))
        // The error body is parsed into a code and a message, which are compared separately from
        // the HTTP status.
        val error = ErrorMapper(Gson()).parseError(answer.errorBody())

        assertEquals(400, answer.code())
        assertEquals(7003, error.code)
        assertEquals("Insufficient balance", error.message)
    }
}
