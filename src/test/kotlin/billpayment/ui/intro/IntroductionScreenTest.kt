package billpayment.ui.intro

import android.content.Intent
import billpayment.data.api.BillPaymentApi
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Date
import java.time.format.DateTimeFormatter
import java.util.Locale
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.tech.bazaar.talnevik.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import result.ApiResult
import testing.RunningApp
import testing.WithStubBackend
import testing.fetchFeatures
import testing.loadCoins
import testing.nodes
import testing.openWalletTab
import testing.settle
import testing.shown
import testing.step
import testing.tap
import testing.tapTag
import testing.type

/** Bill payment from the wallet tab (job 8): a biller chosen, a bill looked up and paid with coins, its receipt shared. */
@RunWith(RobolectricTestRunner::class)
class IntroductionScreenTest : WithStubBackend() {

    /** Taps the [index]th category icon of the bill home (electricity, gas, water, telecom): the icons carry no text. */
    private fun RunningApp.tapCategory(index: Int) {
        val row = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "category_view" }
        row.children.filter { it.config.contains(SemanticsActions.OnClick) }[index].config[SemanticsActions.OnClick].action!!.invoke()
        step()
    }

    private fun RunningApp.coins() = runBlocking { (component.reminderProvider.get().fetchWalletDetails() as ApiResult.Success).data!!.availableBalance }!!

    private fun List<String>.after(label: String, by: Int = 1) = getOrNull(indexOf(label) + by) ?: error("nothing after $label in $this")

    @Test
    fun billLookedUpAndPaidWithCoinsAndItsReceiptShared() = with(RunningApp(backend)) {
        fetchFeatures()
        loadCoins(5000.0)
        start()
        openWalletTab()
        settle { "5,000" in shown() }
        tap(activity.getString(R.string.bill_payment_button_heading))
        // The bill home of a shop that paid no bill yet: both totals zero.
        assertTrue(shown().toString(), settle { "Total munafa" in shown() && "Bijlee" in shown() })
        assertFalse(shown().toString(), activity.getString(R.string.network_error) in shown())
        assertEquals("0", shown().after("Total munafa"))
        assertEquals("0", shown().after("Total sale", 2))

        // Water has no biller: no provider rows. Electricity lists its biller, whose lookup asks for the reference number.
        tapCategory(2)
        step(2000)
        assertFalse(shown().toString(), "Lahore Electric" in shown())
        activity.onBackPressedDispatcher.onBackPressed()
        step()
        tapCategory(0)
        assertTrue(shown().toString(), settle { "Lahore Electric" in shown() })
        tap("Lahore Electric")
        assertTrue(shown().toString(), settle { "Reference number" in shown() })
        type("12345678901234")
        tapTag("inquired_bill_done_button")

        // The bill with the biller's fee; eligible, as the wallet holds enough coins.
        assertTrue(shown().toString(), settle { activity.getString(R.string.service_fee) in shown() })
        val pay = shown()
        val bill = pay.after(activity.getString(R.string.bill)).removePrefix("Rs. ").replace(",", "").toDouble()
        assertEquals("Rs. 25", pay.after(activity.getString(R.string.service_fee)))
        // the bill is this month's (the backend's MM/yyyy, shown as its short month and year)
        assertEquals(SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(Date()), pay.after(activity.getString(R.string.month).uppercase()))
        assertEquals("5,000", pay.after(activity.getString(R.string.available_coins)))
        tap(activity.getString(R.string.confirm_payment))
        val total = "%,d".format((bill + 25).toInt())
        assertTrue(shown().toString(), settle { "Rs. $total" in shown() })
        tapTag("button_tag")
        assertTrue(shown().toString(), settle { activity.getString(R.string.bill_pay_successfully) in shown() })
        // Bill and fee are charged at the backend, and the host keeps the lowered balance the bill home reads.
        assertEquals(5000.0 - bill - 25, coins(), 0.0)
        assertTrue(settle { activity.price() == 5000.0 - bill - 25 })

        tap("Done")
        // Back home: the totals count the bill, whose row heads the history.
        assertTrue(shown().toString(), settle { shown().let { "Consumer 1234" in it && "Total sale" in it && it.after("Total sale", 2) == total } })
        val home = shown()
        assertEquals("20", home.after("Total munafa")) // the biller's 20.5 coins of commission: the card shows whole coins, cut down
        assertTrue(home.toString(), "Rs. $total" in home)

        // The row opens the paid bill's detail, whose receipt goes to the WhatsApp chat of the number typed.
        tapTag("history_item")
        assertTrue(shown().toString(), settle { shown().any { it.equals("Share receipt", ignoreCase = true) } })
        val detail = shown()
        assertTrue(detail.toString(), detail.containsAll(listOf("Lahore Electric", "12345678901234", "Rs. $total")))
        // Its transaction number, and the time paid: the backend keeps it in UTC, the sheet shows it five hours on.
        val paid = runBlocking { component.servicesProvider.get().createSecondary(BillPaymentApi::class.java).getBillHistory(0, 10).body()!!.body!!.first() }
        val at = DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH).format(LocalDateTime.parse(paid.createdAt.take(19)).plusHours(5))
        assertTrue(detail.toString(), paid.transactionNumber in detail && detail.any { it.endsWith(", $at") })
        tap("Share receipt")
        settle { nodes().any { it.config.contains(SemanticsActions.SetText) } }
        type("03001234567")
        tapTag("button_tag")
        var sent: Intent? = null
        assertTrue(settle { shadowOf(activity).nextStartedActivity?.also { sent = it } != null })
        assertEquals("com.whatsapp", sent!!.`package`)
        assertEquals("923001234567@s.whatsapp.net", sent!!.getStringExtra("jid"))
    }
}
