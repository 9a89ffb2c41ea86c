/*
 * Renders BillInquiryScreen in a bare ComponentActivity with real repositories over an in-memory
 * Room database and a local HttpServer. The server serves one biller and an inquiry response taken
 * from the inquiry and inquiryCode fields. The handler reads those fields on each request, so a
 * test sets them before submitting. screen() wires everything and waits for the biller input
 * state. The helpers then read the Compose semantics tree directly to find nodes by test tag, set
 * text, click, and collect the text on screen.
 */
package app.billinquiry

import android.app.Application
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.bill.data.BillRepositoryDelegate
import app.billstatus.BillState
import app.platform.CollectionUtils
import app.prefs4.UserPrefsStore
import billpayment.data.api.BillPaymentApi
import billpayment.repository.BillInquiryRepositoryImpl
import billpayment.repository3.BillerDetailRepositoryImpl
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import com.tech.bazaar.billpayment.data.room.database.BillPaymentDatabase
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel
import com.tech.bazaar.billpayment.ui.billInquiry.viewmodel.BillInquiryViewModel
import compose.runtime.ErrorMapper
import forwarding.ForwardingInvoker
import kotlinx.coroutines.runBlocking
import network.RetrofitModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import preferences.UserPreferences
import billinquiry.BillInquiryCacheDataSource
import service.ServiceHolder
import biller.BillerLocalDataSourceImpl
import biller.repository.BillerRepositoryImpl
import testing.FakeAndroidKeyStore
import testing.shopAnalytics
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

/** The bill account-number screen: a number the backend does not know is refused (one looked up and paid: IntroductionScreenTest). */
@RunWith(RobolectricTestRunner::class)
class BillInquiryScreenTest {

    /**
     * These are the default inquiry body and status; a test may replace both before the request is
     * made.
     */
    private var inquiry = """{"body":{"inquiredBillId":"I1","consumerNumber":"123456","consumerName":"Ali","status":"UNPAID","billingMonth":"08/2024","dueDate":"2024-09-10","amountWithinDueDate":1000.0,"amountAfterDueDate":1100.0}}"""
    private var inquiryCode = 200
    /**
     * Port 0 lets the system pick a free port, which is read back from server.address when the
     * base URL is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private lateinit var db: BillPaymentDatabase

    @After
    fun tearDown() {
        server.stop(0)
        db.close()
    }

    private fun screen(): Pair<BillInquiryViewModel, MutableList<String>> {
        FakeAndroidKeyStore.setup()
        // The biller list holds one biller, B1, the same id the screen is given.
        server.createContext("/v1/bill/payment/billers") { exchange ->
            val bytes = """{"body":[{"billerId":"B1","name":"Power Co","companyCode":"PW","category":"ELECTRICITY","crnLabel":"Reference number","crnLength":6,"logo":"","helperImage":"","commission":2.0,"commissionType":"PERCENTAGE","serviceFee":50.0}]}""".toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        // HttpServer matches contexts by path prefix, so every inquiry path under this one, with
        // its number appended, reaches this handler.
        server.createContext("/v1/bill/payment/inquiry/") { exchange ->
            val bytes = inquiry.toByteArray()
            // The byte count becomes the Content-Length; use closes the body, which completes the
            // exchange.
            exchange.sendResponseHeaders(inquiryCode, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val api = RetrofitModule().provideRetrofit("http://127.0.0.1:${server.address.port}/", OkHttpClient())
            .create(BillPaymentApi::class.java)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Room rejects main-thread queries by default, and the test drives everything from the
        // main thread.
        db = Room.inMemoryDatabaseBuilder(app, BillPaymentDatabase::class.java).allowMainThreadQueries().build()
        val billers = BillerRepositoryImpl(ErrorMapper(Gson()), BillerLocalDataSourceImpl(db.billPaymentDao()), ForwardingInvoker(api))
        // The billers are fetched once before the view model is built, so the list is in place
        // when the screen asks for B1.
        runBlocking { billers.fetchBillers() }
        val bills = BillInquiryRepositoryImpl(ErrorMapper(Gson()), BillInquiryCacheDataSource(db.billPaymentDao()), BillRepositoryDelegate(api))
        val tracker = shopAnalytics(app, UserPreferences(app, CollectionUtils())).tracker
        val model = BillInquiryViewModel(app, BillerDetailRepositoryImpl(billers), bills, ServiceHolder(tracker))
        val shared = BillPaymentSharedViewModel(UserPrefsStore(app, CollectionUtils()))
        // handedOn gathers whatever the screen passes to onNext; an empty list means it did not
        // move on.
        val handedOn = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            BillInquiryScreen(billerId = "B1", onBack = {}, model = model, onNext = { handedOn += it }, sharedViewModel = shared)
        }
        this.activity = activity
        // The screen is ready once the biller's input state is Success.
        idleUntil { model.inputState.value is BillState.Success }
        return model to handedOn
    }

    private lateinit var activity: ComponentActivity

    private fun nodes(): List<SemanticsNode> {
        // The first child of the content view is the ComposeView, and its first child is the root
        // that exposes the semanticsOwner; merging combines child texts into their parents, as
        // Compose test queries do.
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        return (content.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * Flattens every node's Text values into plain strings.
     */
    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /**
     * Each of up to 100 rounds advances the looper by 50 ms and then sleeps 20 ms of real time, so
     * work on other threads can finish. If done never holds, it returns quietly and the caller's
     * assertions decide.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun typeAndSubmit(number: String) {
        // SetText replaces the field's whole text, as typing would; first throws if no node has
        // the tag.
        val field = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "bill_inquiry_input_field" }
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(number))
        // Lets the new text reach state and recompose before the button is looked up.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        val done = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "inquired_bill_done_button" }
        done.config[SemanticsActions.OnClick].action?.invoke()
    }

    @Test
    fun refusedInquiryShowsTheInvalidNumberMessage() {
        // The 404 and its error body are set before screen() starts the server.
        inquiryCode = 404
        inquiry = """{"code":404,"message":"Consumer not found"}"""
        val (model, handedOn) = screen()
        typeAndSubmit("999999")
        // The check waits until billState has left both Loading and Idle, that is, until the
        // inquiry has an outcome.
        idleUntil { model.billState.value !is com.tech.bazaar.billpayment.ui.billInquiry.viewmodel.BillInquiryState.Loading && model.billState.value !is com.tech.bazaar.billpayment.ui.billInquiry.viewmodel.BillInquiryState.Idle }
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        // Nothing was handed on, and the invalid-number string is among the texts shown; on
        // failure, the assertion prints all shown texts.
        assertTrue(handedOn.isEmpty())
        val message = activity.getString(com.tech.bazaar.talnevik.R.string.invalid_consumer_number)
        assertTrue(texts().toString(), texts().contains(message))
    }
}
