/*
 * Runs the bill payment use case against a local HttpServer that serves the biller list, a bill
 * inquiry and a payment, with an in-memory Room database and a prefs store holding the wallet.
 * Setup registers the handlers, starts the server and wires the repositories over Retrofit. It
 * then fetches the billers and inquires the bill once, so both are cached before any test. The
 * handlers read status and payCode on every request, so a test changes the server's answer by
 * setting those fields first.
 */
package billpayment.payment

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.bill.data.BillRepositoryDelegate
import app.billpay.EligibilityStatus
import app.billpay.PaymentRepository
import app.billpay.remote.BillPayRemoteDataSource
import app.platform.CollectionUtils
import app.prefs4.UserPrefsStore
import app.result.Result
import app.wallet3.WalletDeduction
import billpayment.data.api.BillPaymentApi
import billpayment.repository.BillInquiryRepositoryImpl
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import com.tech.bazaar.billpayment.data.room.database.BillPaymentDatabase
import com.tech.bazaar.billpayment.domain.common.UserWallet
import compose.runtime.ErrorMapper
import forwarding.ForwardingInvoker
import kotlinx.coroutines.runBlocking
import network.RetrofitModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import billinquiry.BillInquiryCacheDataSource
import biller.BillerLocalDataSourceImpl
import biller.repository.BillerRepositoryImpl
import testing.FakeAndroidKeyStore
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class PaymentUseCaseImplTest {

    /**
     * Read by the inquiry handler each time it answers; detailFor sets it and re-inquires so the
     * cached bill takes the new status.
     */
    private var status = "UNPAID"
    /**
     * HTTP status sent for every POST, which here is only the payment; any value other than 200
     * also switches the payment body to the error body. GETs always get 200.
     */
    private var payCode = 200
    /**
     * Port 0 lets the system pick a free port; the base URL is built from server.address.port once
     * the server has started.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private lateinit var db: BillPaymentDatabase
    private lateinit var store: UserPrefsStore
    private lateinit var useCase: PaymentUseCaseImpl
    private lateinit var bills: BillInquiryRepositoryImpl

    @Before
    fun setUp() {
        FakeAndroidKeyStore.setup()
        // the biller charges a 50 fee and pays the shop 2% of bill plus fee
        answer("/v1/bill/payment/billers", """{"body":[{"billerId":"B1","name":"Power","companyCode":"PW","category":"ELECTRICITY","crnLabel":"Reference","crnLength":6,"logo":"","helperImage":"","commission":2.0,"commissionType":"PERCENTAGE","serviceFee":50.0}]}""")
        // The lambda form reads status on each request; amountWithinDueDate 1000 and
        // amountAfterDueDate 1100 are the bases of the breakdowns checked below.
        answer("/v1/bill/payment/inquiry/B1/123456") { """{"body":{"inquiredBillId":"I1","consumerNumber":"123456","consumerName":"Ali","status":"$status","billingMonth":"08/2024","dueDate":"2024-09-10","amountWithinDueDate":1000.0,"amountAfterDueDate":1100.0}}""" }
        // The error body's message and code are what refusedPaymentKeepsTheWallet expects to find
        // in Result.Error.
        answer("/v1/bill/payment") { if (payCode != 200) """{"code":4001,"message":"Biller offline"}""" else """{"body":{"consumerNumber":"123456","consumerName":"Ali","amount":1050.0,"transactionNumber":"T1"}}""" }
        // All contexts are registered before start, so every request finds its handler.
        server.start()
        val api = RetrofitModule().provideRetrofit("http://127.0.0.1:${server.address.port}/", OkHttpClient())
            .create(BillPaymentApi::class.java)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The database lives only in memory and is closed in tearDown, so each test starts from
        // tables that setUp has just refilled.
        db = Room.inMemoryDatabaseBuilder(app, BillPaymentDatabase::class.java).build()
        store = UserPrefsStore(app, CollectionUtils())
        // The wallet starts at 2000 coins. A paid bill should leave 2000 - 1050 = 950, and a
        // refused one should leave 2000.
        store.userWallet = UserWallet(2000.0)
        val billers = BillerRepositoryImpl(ErrorMapper(Gson()), BillerLocalDataSourceImpl(db.billPaymentDao()), ForwardingInvoker(api))
        bills = BillInquiryRepositoryImpl(ErrorMapper(Gson()), BillInquiryCacheDataSource(db.billPaymentDao()), BillRepositoryDelegate(api))
        useCase = PaymentUseCaseImpl(PaymentRepository(BillPayRemoteDataSource(api), WalletDeduction(store), Gson()), bills, billers)
        // Fills the caches that getPaymentDetail reads: biller B1 with its fee and commission, and
        // the bill for 123456. A biller id absent from the cache, such as NOPE, has nothing to
        // read.
        runBlocking {
            billers.fetchBillers()
            bills.inquireBill("B1", "123456")
        }
    }

    @After
    fun tearDown() {
        server.stop(0)
        db.close()
    }

    /**
     * Every handler answers through here; body is called per request, so changes to status and
     * payCode apply on the next call.
     */
    private fun answer(path: String, body: () -> String) = server.createContext(path) { exchange ->
        val bytes = body().toByteArray()
        // Only POST requests use payCode; all others answer 200.
        exchange.sendResponseHeaders(if (exchange.requestMethod == "POST") payCode else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(path: String, body: String) = answer(path) { body }

    @Test
    fun paidBillLowersWalletByBillPlusFee() = runBlocking {
        // Unpaid bill: 1000 + 50 fee = 1050, within the 2000 coins passed, so ELIGIBLE.
        val detail = (useCase.getPaymentDetail("123456", "B1", 2000.0) as Result.Success).data
        val breakDown = detail.paymentBreakDown!!
        assertEquals(EligibilityStatus.ELIGIBLE, detail.eligibilityStatus)
        assertEquals(1050.0, breakDown.toBePaidAmount, 0.0)
        // 2% of (1000 bill + 50 fee) = 21.
        assertEquals(21.0, breakDown.profit, 0.001)

        val paid = useCase.getPaymentInfo("123456", "B1", breakDown.toBePaidAmount)

        assertEquals("T1", (paid as Result.Success).data.transactionNumber)
        // WalletDeduction writes the lowered balance to the store: 2000 - 1050 = 950.
        assertEquals(950.0, store.userWallet!!.availableBalance!!, 0.0)
    }

    /**
     * Sets the status and then re-inquires, so the cache holds a bill with that status before the
     * detail is computed.
     */
    private fun detailFor(billStatus: String, coins: Double) = runBlocking {
        status = billStatus
        bills.inquireBill("B1", "123456")
        (useCase.getPaymentDetail("123456", "B1", coins) as Result.Success).data
    }

    @Test
    fun eligibilityFollowsCoinsAndBillStatus() {
        assertEquals(EligibilityStatus.ELIGIBLE, detailFor("UNPAID", 1050.0).eligibilityStatus)
        // 1050 coins covers the 1050 due exactly; 1049 is one coin short.
        assertEquals(EligibilityStatus.COINS_NOT_ENOUGH, detailFor("UNPAID", 1049.0).eligibilityStatus)
        // A PAID bill is not eligible even with 5000 coins.
        assertEquals(EligibilityStatus.NOT_ELIGIBLE, detailFor("PAID", 5000.0).eligibilityStatus)
    }

    @Test
    fun overdueBillIsChargedTheAmountAfterDueDate() {
        val breakDown = detailFor("OVERDUE", 5000.0).paymentBreakDown!!
        // Overdue uses the after-due amount: 1100 + 50 fee = 1150.
        assertEquals(1150.0, breakDown.toBePaidAmount, 0.0)
        // 1100 after due minus 1000 within due = 100.
        assertEquals(100.0, breakDown.lateFees, 0.0)
        // 2% of 1150 = 23.
        assertEquals(23.0, breakDown.profit, 0.001)
    }

    @Test
    fun refusedPaymentKeepsTheWallet() = runBlocking {
        // The payment POST now answers 400 with the error body.
        payCode = 400
        val refused = useCase.getPaymentInfo("123456", "B1", 1050.0) as Result.Error
        assertEquals("Biller offline", refused.message)
        assertEquals(4001, refused.code)
        assertEquals(2000.0, store.userWallet!!.availableBalance!!, 0.0)
    }

    @Test
    fun unknownBillerGivesAnError() = runBlocking {
        // Result.Error is compared by equality, so both the message and code 0 must match.
        assertEquals(Result.Error("Failed to fetch payment details", 0), useCase.getPaymentDetail("123456", "NOPE", 5000.0))
    }
}
