package billing.history.detail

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
import billing.history.BillHistoryItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The bill home's paid-bill history: rows under their day, a tapped row's detail sheet and its share button. */
@RunWith(RobolectricTestRunner::class)
class BillHistoryListTest {

    private val bill = BillHistoryItem(
        id = "b1", providerId = "p1", consumerName = "Ali Raza", consumerNumber = "0412345678", transactionNumber = "TX-77",
        amount = 2450.0, profit = 12.0, billerName = "LESCO", date = "2026-12-01T10:15:00", category = "ELECTRICITY"
    )

    private fun show(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        ShadowLooper.idleMainLooper()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        return (root.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    private fun List<SemanticsNode>.texts() = flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    @Test
    fun rowsUnderTheirDayOpenTheDetailWhoseShareButtonShares() {
        var tapped: BillHistoryItem? = null
        val list = show {
            HistoryList(onClick = { tapped = it }, historyListByDate = mapOf("1st DEC" to listOf(bill)), isLoading = false, onLoadMore = {})
        }
        assertEquals(listOf("1st DEC", "Ali Raza", "Rs. 2,450"), list.texts())
        list.first { it.config.getOrNull(SemanticsProperties.TestTag) == "history_item" }.config[SemanticsActions.OnClick].action?.invoke()
        assertEquals(bill, tapped)

        var shared = false
        val detail = show { BillDetailContent(tapped!!) { shared = true } }
        val texts = detail.texts()
        // The paid time is stored five hours behind the time shown: 10:15 is shown as 3:15 PM.
        for (shown in listOf("Ali Raza", "TX-77", "1st Dec 26, 3:15 PM", "LESCO", "0412345678", "Rs. 2,450")) {
            assertTrue("$shown in $texts", shown in texts)
        }
        detail.first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "SHARE RECEIPT" } == true }
        detail.first { it.config.contains(SemanticsActions.OnClick) && it.config.getOrNull(SemanticsProperties.Role) != null }
            .config[SemanticsActions.OnClick].action?.invoke()
        assertTrue(shared)
    }
}
