/*
 * Drives the bill pay screen end to end against a local HttpServer that answers fixed JSON for
 * each path. The biller and the bill are fetched through repositories over an in-memory Room
 * database. A view model is then built over a payment use case that deducts from the wallet kept
 * in UserPrefsStore. confirmPayment waits for the payment details and clicks Confirm payment. It
 * checks the confirmation dialog, taps its button, and waits for a loaded or failed state before
 * reading the dialog's texts. The test then checks that the success callback never ran and the
 * 2000 wallet is untouched.
 */
package app.ui.bill

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.bill.data.BillRepositoryDelegate
import app.billpay.PaymentRepository
import app.billpay.remote.BillPayRemoteDataSource
import app.platform.CollectionUtils
import app.prefs4.UserPrefsStore
import app.wallet3.WalletDeduction
import billpayment.data.api.BillPaymentApi
import billpayment.payment.PaymentUseCaseImpl
import billpayment.repository.BillInquiryRepositoryImpl
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import com.tech.bazaar.billpayment.data.room.database.BillPaymentDatabase
import com.tech.bazaar.billpayment.domain.common.UserWallet
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel
import com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayState
import com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayViewModel
import com.tech.bazaar.billpayment.ui.pay.viewmodel.PaymentDetailState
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
import org.robolectric.shadows.ShadowDialog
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

/** The bill payment screen: a payment the backend refuses (one paid from the wallet tab: IntroductionScreenTest). */
@RunWith(RobolectricTestRunner::class)
class BillPayScreenTest {

    /**
     * Port 0 lets the system pick a free port, which is read back from server.address once the
     * server has started.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Assigned only inside confirmPayment; tearDown closes it, so every test must call
     * confirmPayment first.
     */
    private lateinit var db: BillPaymentDatabase

    @After
    fun tearDown() {
        server.stop(0)
        db.close()
    }

    /**
     * Each context answers every request under its path with 200 and the body; the length header
     * is the byte count, not the character count.
     */
    private fun answer(path: String, body: String) = server.createContext(path) { exchange ->
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * Depth-first search returning the first ViewRootForTest found, so it serves both the
     * activity's window and a dialog's window.
     */
    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun nodes(view: View): List<SemanticsNode> = composeRoot(view)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun List<SemanticsNode>.click(where: (SemanticsNode) -> Boolean) {
        // Only nodes with an OnClick action match, so a bare text node is passed over for the
        // clickable one that holds it. first throws NoSuchElementException when none match.
        first { where(it) && it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action?.invoke()
    }

    /**
     * Polls up to 100 times. Each time it runs the main looper for 50 ms, then sleeps 20 ms so the
     * server threads can answer. After the last try it returns quietly, so a state never reached
     * shows up in the assertions that follow.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(20)
        }
    }

    /**
     * Kept as fields so the test can read the wallet, and whether the success callback ran, after
     * confirmPayment returns.
     */
    private lateinit var store: UserPrefsStore
    private lateinit var model: BillPayViewModel
    private var paid = false

    /** The screen over a 1000 bill with a 50 fee, a wallet of 2000 coins, and a payment endpoint that answers [payment]. */
    private fun confirmPayment(paymentCode: Int, payment: String): List<String> {
        // Set up before any store is created.
        FakeAndroidKeyStore.setup()
        // a 1000 bill, a 50 fee: 1050 coins of the wallet's 2000
        answer("/v1/bill/payment/billers", """{"body":[{"billerId":"B1","name":"Power","companyCode":"PW","category":"ELECTRICITY","crnLabel":"Reference","crnLength":6,"logo":"","helperImage":"","commission":2.0,"commissionType":"PERCENTAGE","serviceFee":50.0}]}""")
        answer("/v1/bill/payment/inquiry/B1/123456", """{"body":{"inquiredBillId":"I1","consumerNumber":"123456","consumerName":"Ali","status":"UNPAID","billingMonth":"08/2024","dueDate":"2024-09-10","amountWithinDueDate":1000.0,"amountAfterDueDate":1100.0}}""")
        // HttpServer routes a request to the context with the longest matching path prefix, so the
        // billers and inquiry calls go to their own contexts. The payment call lands here and is
        // answered with paymentCode.
        server.createContext("/v1/bill/payment") { exchange ->
            val bytes = payment.toByteArray()
            exchange.sendResponseHeaders(paymentCode, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        // All contexts are registered before start, so the first request finds them.
        server.start()
        val api = RetrofitModule().provideRetrofit("http://127.0.0.1:${server.address.port}/", OkHttpClient()).create(BillPaymentApi::class.java)
        val app = ApplicationProvider.getApplicationContext<Application>()
        db = Room.inMemoryDatabaseBuilder(app, BillPaymentDatabase::class.java).build()
        store = UserPrefsStore(app, CollectionUtils())
        // 2000 coins to start; the refused-payment test expects the same value afterwards.
        store.userWallet = UserWallet(2000.0)
        val billers = BillerRepositoryImpl(ErrorMapper(Gson()), BillerLocalDataSourceImpl(db.billPaymentDao()), ForwardingInvoker(api))
        val bills = BillInquiryRepositoryImpl(ErrorMapper(Gson()), BillInquiryCacheDataSource(db.billPaymentDao()), BillRepositoryDelegate(api))
        // The biller and the bill are fetched before the screen is built, so the payment details
        // the screen waits for can be found.
        runBlocking {
            billers.fetchBillers()
            bills.inquireBill("B1", "123456")
        }
        val useCase = PaymentUseCaseImpl(PaymentRepository(BillPayRemoteDataSource(api), WalletDeduction(store), Gson()), bills, billers)
        val tracker = shopAnalytics(app, UserPreferences(app, CollectionUtils())).tracker
        model = BillPayViewModel(app, useCase, ServiceHolder(tracker))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            BillPayScreen(onBack = {}, billerId = "B1", consumerNumber = "123456", model = model,
                sharedViewModel = BillPaymentSharedViewModel(store), onDismiss = {}, onTransactionSuccess = { paid = true })
        }
        // Waits for the payment details, then gives one more looper pass so the recomposed button
        // is in the semantics tree.
        idleUntil { model.paymentDetailState.value is PaymentDetailState.SuccessState }
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)

        // The button text is matched case-insensitively.
        nodes(activity.window.decorView).click { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.equals("Confirm payment", ignoreCase = true) } }
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The confirmation opens in its own dialog window, so its semantics come from that
        // dialog's decor view.
        val dialog = nodes(ShadowDialog.getLatestDialog().window!!.decorView)
        val texts = dialog.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        // The 1000 bill plus the 50 service fee shows as Rs. 1,050.
        assertTrue(texts.toString(), texts.containsAll(listOf("Power", "123456", "Rs. 1,050")))
        dialog.click { it.config.getOrNull(SemanticsProperties.TestTag) == "button_tag" }
        // Either end state stops the wait; the texts are then read from the latest dialog.
        idleUntil { model.billPayStateFlow.value.let { it is BillPayState.LoadedState || it is BillPayState.FailedState } }
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        // Reads the latest dialog again, since what it shows may have changed after the payment
        // answer.
        return nodes(ShadowDialog.getLatestDialog().window!!.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    }

    @Test
    fun refusedPaymentShowsTheBackendsMessageAndKeepsTheCoins() {
        // A 400 whose body carries a code and a message; the screen is expected to show that
        // message.
        val shown = confirmPayment(400, """{"code":4001,"message":"Biller offline"}""")
        assertTrue(shown.toString(), "Biller offline" in shown)
        assertTrue(!paid)
        // Still 2000: nothing was deducted for the refused payment.
        assertEquals(2000.0, store.userWallet!!.availableBalance!!, 0.0)
    }
}
