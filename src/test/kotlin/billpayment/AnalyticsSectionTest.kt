package billpayment

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.analytics3.BillPaymentAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The bill-payment home's totals: profit in coins and sales in rupees, each card telling which one was tapped. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsSectionTest {

    private fun nodesOf(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        ShadowLooper.idleMainLooper()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        return (root.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    private fun List<SemanticsNode>.texts() = flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    @Test
    fun totalsShowProfitInCoinsAndSalesInRupeesAndReportTheTappedCard() {
        val tapped = mutableListOf<String>()
        val nodes = nodesOf { AnalyticsSection(BillPaymentAnalytics(totalProfit = 1250.75, totalSales = 48300.0)) { tapped += it } }
        assertEquals(listOf("Total munafa", "1,250", "Total sale", "Rs. ", "48,300"), nodes.texts())
        nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        assertEquals(listOf("bill_munafa", "bill_sales"), tapped)
    }

    @Test
    fun totalsNotLoadedShowZero() {
        assertEquals(listOf("Total munafa", "0", "Total sale", "Rs. ", "0"), nodesOf { AnalyticsSection(null) {} }.texts())
    }
}
