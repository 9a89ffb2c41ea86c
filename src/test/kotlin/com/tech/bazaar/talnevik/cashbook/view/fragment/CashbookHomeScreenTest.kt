package com.tech.bazaar.talnevik.cashbook.view.fragment

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.BaseAppApplication
import app.model.EntryType
import app.model.PaymentMode
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.base.view.HomeActivity
import com.tech.bazaar.talnevik.room.entity.Business
import com.tech.bazaar.talnevik.room.entity.Cashbook
import com.tech.bazaar.talnevik.room.entity.CashbookTransaction
import com.tech.bazaar.talnevik.transaction.model.RawTransactionModel
import kotlinx.coroutines.runBlocking
import lanvono.BazaarLanvonoUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.viewTexts
import java.util.Date

/** The cashbook tab as the program opens it: the signed-in business's cashbook, its day and the cash-in button. */
@RunWith(RobolectricTestRunner::class)
class CashbookHomeScreenTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val component = (app as BaseAppApplication).componentManager.generatedComponent() as AppComponent

    @Test
    fun todaysEntriesShowTheirBalanceAndCashInOpensTheEntryScreen() {
        val session = component.userRepositoryProvider.get()
        val db = component.legacyKhataDatabaseProvider.get()
        val business = Business("Asif Store", "RETAIL", syncFailed = false)
        val book = Cashbook(business.id)
        // The cashbook reads only the session's business (the tabs of a signed-in start are another part's screens).
        session.saveKhataUser(BazaarLanvonoUser(userId = "u1", phone = "03001234567", token = "t", refreshToken = "r"))
        session.saveBusiness(business)
        runBlocking {
            db.businessDao().insertBusiness(business)
            db.cashbookDao().insertCashbookTransactions(listOf(book))
            fun entry(type: EntryType, amount: Double, at: Date) = CashbookTransaction(book.id, business.id, amount, at, type, null, at, PaymentMode.CASH, null)
            listOf(
                entry(EntryType.IN, 500.0, Date(System.currentTimeMillis() - 3 * 86_400_000L)),
                entry(EntryType.IN, 120.0, Date()), entry(EntryType.OUT, 45.0, Date())
            ).forEach { db.cashbookDao().updateCashbookTransaction(it) }
        }
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.fragmentNavigation) as NavHostFragment).navController
        nav.navigate(R.id.cashbookHomeFragment)
        var shown = emptyList<String>()
        // The day's queries run on Room's threads: wait until their totals reach the screen.
        repeat(100) { if ("Rs. 575" !in shown) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30); shown = viewTexts(activity.findViewById<ViewGroup>(R.id.fragmentNavigation)) } }
        // Today: 120 in, 45 out; cash in hand also counts the 500 of three days ago.
        assertTrue(shown.toString(), shown.containsAll(listOf("Rs. 575", "Cash in hand", "Rs. 75", "Todays balance")))

        activity.findViewById<View>(R.id.cashInButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.addCustomerTransactionFragment, nav.currentDestination!!.id)
        val entry = nav.currentBackStackEntry!!.arguments!!.getParcelable<RawTransactionModel>("transaction")!!
        assertEquals(book.id to EntryType.IN, entry.parentId to entry.transactionType)

        // Back on the cashbook, whose view is made again: the day's totals, not the loading cover over them.
        activity.onBackPressedDispatcher.onBackPressed()
        shown = emptyList()
        repeat(100) { if ("Rs. 575" !in shown) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30); shown = viewTexts(activity.findViewById<ViewGroup>(R.id.fragmentNavigation)) } }
        assertTrue(shown.toString(), "Rs. 575" in shown && "Please wait" !in shown)
    }
}
