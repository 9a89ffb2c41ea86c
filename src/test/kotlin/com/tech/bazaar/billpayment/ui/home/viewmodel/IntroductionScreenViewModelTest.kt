/*
 * Exercises the bill-payment home view model against the stub backend through a signed-in session.
 * Analytics and history each go through their own chain of repositories over the same
 * BillPaymentApi client, and biller categories come from a biller repository backed by an
 * in-memory Room database. One test pays bills through the API and checks that the model's totals
 * equal the sums over the history and that the history is grouped under one day. The other stops
 * the backend, expects an error state, and then puts a running backend back for later tests.
 */
package com.tech.bazaar.billpayment.ui.home.viewmodel

import androidx.room.Room
import app.bill.data.BillRepositoryDelegate
import app.flow.DelegatingFlowSource
import app.billpaymentanalytics.BillPaymentAnalyticsRepositoryImpl
import billhistory.BillHistoryUseCaseImpl
import service.ServiceHolder
import app.billpayment.theme2.DateFormat
import app.gateway.DelegatingGateway
import app.topup.api.TopUpApi
import app.util3.AppUtils
import billing.history.BillHistoryItem
import billpayment.data.api.BillPaymentApi
import billpayment.repository2.BillHistoryRepositoryImpl
import com.google.gson.Gson
import com.tech.bazaar.billpayment.data.room.database.BillPaymentDatabase
import com.tech.bazaar.billpayment.data.source.remote.payment.request.BillPayRequestDto
import com.tech.bazaar.topup.data.remote.topup.request.TopUpRequestModel
import compose.runtime.ErrorMapper
import forwarding.ForwardingInvoker
import kotlinx.coroutines.runBlocking
import network.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import biller.BillerLocalDataSourceImpl
import biller.repository.BillerRepositoryImpl
import testing.SignedInSession
import java.util.Date
import testing.WithStubBackend

/** The bill-payment home: sales and profit totals, and the history: paid bills a page at a time, under a header a day, with their biller's category. */
@RunWith(RobolectricTestRunner::class)
class IntroductionScreenViewModelTest : WithStubBackend() {

    /**
     * JUnit builds a new instance for each test, so every test gets its own session, database and
     * model from these initialisers.
     */
    private val shop = SignedInSession(backend, "Rukhsana")
    private val api = shop.services.createSecondary(BillPaymentApi::class.java)
    /**
     * The in-memory database keeps nothing between test instances. Main-thread queries are allowed
     * because the model is driven from the test thread inside runBlocking.
     */
    private val db = Room.inMemoryDatabaseBuilder(shop.app, BillPaymentDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The model wiring mirrors the app's own: one analytics source, one history use case that
     * joins history with billers, and an event holder built on the session's tracker.
     */
    private val model = IntroductionScreenViewModel(
        shop.app,
        DelegatingFlowSource(BillPaymentAnalyticsRepositoryImpl(BillRepositoryDelegate(api), ErrorMapper(Gson()))),
        BillHistoryUseCaseImpl(
        BillHistoryRepositoryImpl(DelegatingGateway(api), ErrorMapper(Gson())),
        BillerRepositoryImpl(ErrorMapper(Gson()), BillerLocalDataSourceImpl(db.billPaymentDao()), ForwardingInvoker(api))
        ),
        ServiceHolder(shop.eventLogger.tracker)
    )

    @Test
    fun paidBillsAreGroupedUnderTodayWithTheirBillersCategory() = runBlocking {
        // The top-up is made before any bill is paid, yet the assertions below expect only the two
        // bill categories under today, so the top-up does not appear in this history.
        shop.services.createSecondary(TopUpApi::class.java).createDigitalRequest("JAZZ_CASH", TopUpRequestModel("923001234567", 20000.0))
        api.payBill(BillPayRequestDto("LESCO", "12345678901234"))
        // This payment is made last but its category is asserted first, so the history lists the
        // newest payment first.
        api.payBill(BillPayRequestDto("SNGPL", "12345678901"))

        // Both loads are suspend calls, so their states are final when runBlocking moves on to the
        // next line.
        model.loadAnalytics()
        model.loadBillHistory(true, DateFormat("dd MMM yyyy", true))

        // The cast throws and fails the test if the history ended in any state other than Content.
        val content = model.historyState.value as BillHistoryState.Content
        val (groups, more) = content.groups to content.refreshing
        val totals = (model.analyticsState.value as AnalyticsState.Success).analytics
        val bills = groups.values.flatten()
        // Both sides are Doubles, so they are compared within 0.001 rather than exactly.
        assertEquals(bills.sumOf { it.amount }, totals.totalSales, 0.001)
        assertEquals(bills.sumOf { it.profit }, totals.totalProfit, 0.001)

        // The expected header is built from the same pattern passed to loadBillHistory, and
        // uppercased to match the keys.
        val today = AppUtils.formatDayWithPattern("dd MMM yyyy", Date()).uppercase()
        assertEquals(listOf(today), groups.keys.toList())
        assertEquals(listOf("GAS", "ELECTRICITY"), groups.getValue(today).map(BillHistoryItem::category))
        // Reading false here means the load has finished and nothing is left refreshing.
        assertEquals(false, more)
    }

    @Test
    fun unreachableBackendShowsTheError() = runBlocking {
        // With the server stopped, the history request cannot connect.
        backend.stop()
        try {
            model.loadBillHistory(true, DateFormat("dd MMM", false))
            assertTrue(model.historyState.value is BillHistoryState.Error)
        } finally {
            // backend is a var inherited from WithStubBackend. Replacing it inside finally leaves
            // a running server even when the assertion above fails.
            backend = StubBackend(tokenSeconds = 3600)
        }
    }
}
