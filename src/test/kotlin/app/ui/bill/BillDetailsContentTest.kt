/*
 * Renders single composables in a bare Robolectric activity and compares the texts they expose
 * through semantics. textsOf is the shared path. It sets the content, drains the main looper so
 * composition finishes, then walks the unmerged semantics tree and flattens every Text entry into
 * strings in tree order.
 */
package app.ui.bill

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.billpay.BillDetail
import app.billpay.PaymentBreakDown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The bill-payment screen's details: the breakdown rows in rupees, and the status, month and due date strip. */
@RunWith(RobolectricTestRunner::class)
class BillDetailsContentTest {

    private fun textsOf(content: @Composable () -> Unit): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        ShadowLooper.idleMainLooper()
        // The cast assumes the content view's first child is a ViewGroup whose own first child is
        // the Compose view root.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // mergingEnabled = false keeps each text node apart, so a row's label and its amount come
        // back as separate strings.
        val nodes = (root.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        return nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    }

    /**
     * 12500 billed plus 100 late fee plus 50 service fee gives the 12650 to be paid.
     */
    private val breakDown = PaymentBreakDown(billedAmount = 12500.0, toBePaidAmount = 12650.0, lateFees = 100.0, serviceFee = 50.0, profit = 0.0)

    @Test
    fun lateFeeRowOnlyForOverdueBills() {
        val overdue = textsOf { paymentBreakdown(breakDown, "OVERDUE") }
        // Filtering on the Rs. prefix drops the labels and leaves the amounts in display order:
        // billed, late fee, then service fee, with the thousands grouped by a comma.
        assertEquals(listOf("Rs. 12,500", "Rs. 100", "Rs. 50"), overdue.filter { it.startsWith("Rs.") })
        val unpaid = textsOf { paymentBreakdown(breakDown, "UNPAID") }
        // With UNPAID the late-fee row is gone, even though lateFees is still 100.
        assertEquals(listOf("Rs. 12,500", "Rs. 50"), unpaid.filter { it.startsWith("Rs.") })
    }

    @Test
    fun statusStripShowsStatusMonthAndDueDate() {
        val bill = BillDetail("1", "0123456789", "Ali", "OVERDUE", "Mar 2024", "15 Mar 2024", 12500.0, 12600.0)
        val texts = textsOf { billInquiryContent(bill) }
        // The raw status OVERDUE is expected to show as Overdue; the full text list is the failure
        // message.
        assertTrue(texts.toString(), texts.containsAll(listOf("Overdue", "Mar 2024", "15 Mar 2024")))
    }
}
