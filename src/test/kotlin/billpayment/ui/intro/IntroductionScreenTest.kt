package billpayment.ui.intro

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
import app.bill.data.BillRepositoryDelegate
import app.flow.DelegatingFlowSource
import app.gateway.DelegatingGateway
import app.obsatra.ObsaTraRepositoryImpl
import app.platform.CollectionUtils
import app.prefs4.UserPrefsStore
import app.topup.api.TopUpApi
import billhistory.BillHistoryUseCaseImpl
import billpayment.data.api.BillPaymentApi
import billpayment.repository2.BillHistoryRepositoryImpl
import com.google.gson.Gson
import com.tech.bazaar.billpayment.data.room.database.BillPaymentDatabase
import com.tech.bazaar.billpayment.data.source.remote.payment.request.BillPayRequestDto
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel
import com.tech.bazaar.billpayment.ui.home.viewmodel.IntroductionScreenViewModel
import com.tech.bazaar.topup.data.remote.topup.request.TopUpRequestModel
import compose.runtime.ErrorMapper
import forwarding.ForwardingInvoker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import service.ServiceHolder
import talvavel.TalvaVelLocalDataSourceImpl
import talvavel.repository.TalvaVelRepositoryImpl
import testing.SignedInSession
import testing.WithStubBackend
import app.billpayment.theme2.DateFormat
import com.tech.bazaar.billpayment.ui.home.viewmodel.BillHistoryState
import com.tech.bazaar.billpayment.ui.home.viewmodel.loadAnalytics
import com.tech.bazaar.billpayment.ui.home.viewmodel.loadBillHistory

/** The bill-payment home as the nav graph opens it: the shop's totals, the bill categories and the paid bills, over the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class IntroductionScreenTest : WithStubBackend() {

    private val shop = SignedInSession(backend, "Rukhsana")
    private val api = shop.services.createSecondary(BillPaymentApi::class.java)
    private val db = Room.inMemoryDatabaseBuilder(shop.app, BillPaymentDatabase::class.java).allowMainThreadQueries().build()
    private val model = IntroductionScreenViewModel(
        shop.app,
        DelegatingFlowSource(ObsaTraRepositoryImpl(BillRepositoryDelegate(api), ErrorMapper(Gson()))),
        BillHistoryUseCaseImpl(
            BillHistoryRepositoryImpl(DelegatingGateway(api), ErrorMapper(Gson())),
            TalvaVelRepositoryImpl(ErrorMapper(Gson()), TalvaVelLocalDataSourceImpl(db.billPaymentDao()), ForwardingInvoker(api))
        ),
        ServiceHolder(shop.eventLogger.tracker)
    )

    /** The screen's nodes once it shows the paid bill and no request is still loading. */
    private fun settledNodes(activity: ComponentActivity): List<SemanticsNode> {
        var nodes = emptyList<SemanticsNode>()
        repeat(100) {
            ShadowLooper.idleMainLooper()
            val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
            nodes = (root.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            if (nodes.texts().contains("Consumer 1234") && model.historyState.value !is BillHistoryState.Loading) return nodes
            Thread.sleep(50)
        }
        return nodes
    }

    private fun List<SemanticsNode>.texts() = flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    @Test
    fun homeShowsTotalsCategoriesAndPaidBillsAndOpensACategory() {
        runBlocking {
            shop.services.createSecondary(TopUpApi::class.java).createDigitalRequest("JAZZ_CASH", TopUpRequestModel("923001234567", 20000.0))
            api.payBill(BillPayRequestDto("LESCO", "12345678901234"))
            // What the screen's own effects load when it opens.
            model.loadAnalytics()
            model.loadBillHistory(true, DateFormat("MMM", false))
        }
        val opened = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            IntroductionScreen(
                model = model,
                onCategoryClick = { opened += it },
                onBack = {},
                sharedViewModel = BillPaymentSharedViewModel(UserPrefsStore(shop.app, CollectionUtils())),
                onGetWalletAmount = {},
            )
        }
        val nodes = settledNodes(activity)
        val texts = nodes.texts()
        // One paid bill: the sales total is its amount, and its row, under its day, shows the payer and the amount.
        assertTrue(texts.toString(), texts.containsAll(listOf("Bill payment", "Total munafa", "Bijlee", "Consumer 1234")))
        val amount = texts.first { it.startsWith("Rs. ") && it.length > 4 }
        assertEquals(amount.removePrefix("Rs. "), texts[texts.indexOf("Total sale") + 2])

        nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == "category_view" }.let { row ->
            row.children.first().config[SemanticsActions.OnClick].action!!.invoke()
        }
        assertEquals(listOf("ELECTRICITY"), opened)
    }
}
