/*
 * Tests collection dates from start to finish. Customers with a balance and an optional collection
 * date are written into the khata's customer table and the app is started. Dates are then set
 * through the date sheet from a ledger, from the customer-picking screen and from the collections
 * tabs. Each date change is confirmed by reading the customer back through the contacts repository
 * and comparing updatedAt2, and each list by the names visible in a tab's view. The first visit to
 * collections from the account tab shows onboarding, so a test that wants the tabs opens
 * collections twice.
 */
package com.tech.bazaar.talnevik.collection.view.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.collection.ui.CollectionDateFragment
import app.collection.ui.CustomerByCollectionDateFragment
import app.databinding2.DateFilterSheetBinding
import app.shared.DateUtils
import collectiondate.CollectionDateBottomSheet
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment
import com.tech.bazaar.talnevik.main.view.fragment.MainFragment
import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.RunningApp
import testing.WithStubBackend
import java.util.Calendar
import java.util.Date

/** Collections ("wasooli") from the account tab: who is to pay soon, who is late, and customers picked to be given a date. */
@RunWith(RobolectricTestRunner::class)
class CollectionScreensTest : WithStubBackend() {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own RunningApp with
     * its own database and session.
     */
    private val run = RunningApp(backend)
    /**
     * Milliseconds in one day, used to place dates a few days before or after today.
     */
    private val day = 24 * 3600 * 1000L

    /**
     * Inserts the customer at once and returns it, so a test keeps the object whose id saved()
     * reads back; owes goes into amountReceivable, and a null collectOn leaves the customer with
     * no date.
     */
    private fun customer(name: String, owes: Double, collectOn: Date?) =
        KhataCustomer(run.khata.id, run.business.id, name, null, amountReceivable = owes, unSyncedCollectionDate = collectOn)
            .also { runBlocking { run.db.khataTransactionDao().insertCustomer(it) } }

    /**
     * Reads the stored row again on each call, so idleUntil polls see what the screens wrote; the
     * !! fails if the row is missing.
     */
    private fun saved(customer: KhataCustomer) =
        runBlocking { run.component.contactsRepositoryProvider.get().getKhataCustomerById(run.khata.id, customer.id) }!!

    /**
     * The destination on top of the nav host. The tests cast it to the screen they expect, so a
     * wrong screen fails the cast.
     */
    private fun top(): Fragment =
        (run.activity.supportFragmentManager.findFragmentById(R.id.fragmentNavigation) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** Picks "next week" on the collection date sheet that [host] shows. */
    private fun nextWeekOnTheSheetOf(host: Fragment) {
        // Idles first so that the sheet opened by the previous click is attached before it is
        // looked up.
        run.idle()
        val sheet = host.childFragmentManager.fragments.filterIsInstance<CollectionDateBottomSheet>().single()
        // The sheet's binding is taken from its view; clicking radioLastWeek saves a date seven
        // days ahead, as the tests' day comparisons check.
        DataBindingUtil.getBinding<DateFilterSheetBinding>(sheet.requireView())!!.radioLastWeek.performClick()
        run.idle()
    }

    private fun openCollectionsFromTheAccountTab() {
        // Pops back to mainFragment and keeps it, so the account tab can be reached from whatever
        // screen the test is on.
        run.nav.popBackStack(R.id.mainFragment, false)
        run.idle()
        // featureThird on the account tab opens collections, which is onboarding on the first
        // visit.
        run.accountTab().binding.featureThird.performClick()
        run.idle()
    }

    /**
     * Compares days of the year only, so a difference in time of day does not fail; the !! fails
     * on a missing date.
     */
    private fun dayOf(date: Date?) = Calendar.getInstance().apply { time = date!! }.get(Calendar.DAY_OF_YEAR)

    @Test
    fun aDateSetOnTheLedgerIsUpcomingAPastOneLateAndPickedCustomersJoinTheUpcoming() {
        val bilal = customer("Bilal", 500.0, null)
        // Three days before today's start: this customer counts as late from the beginning.
        customer("Danish", 300.0, Date(DateUtils.getTodayMillis() - 3 * day))
        val ejaz = customer("Ejaz", 200.0, null)
        run.start()

        // Bilal's ledger: the collection row opens the date sheet, and "next week" is kept on him.
        run.nav.navigate(R.id.customerDetailsFragment, Bundle().apply { putParcelable("customer", bilal) })
        run.idle()
        val ledger = top() as CustomerDetailsFragment
        assertTrue(run.idleUntil { "Rs. 500" in run.texts() }) // Bilal read: with no date yet the row says "Wasooli"
        assertEquals(run.activity.getString(R.string.wasooli), ledger.binding.titleText.text.toString())
        ledger.binding.titleText.performClick()
        nextWeekOnTheSheetOf(ledger)
        // Now plus seven days; only its day of the year is compared with the saved date.
        val nextWeek = Date(System.currentTimeMillis() + 7 * day)
        // The save finishes after the sheet closes, so updatedAt2 is polled before its day is
        // compared.
        assertTrue(run.idleUntil { saved(bilal).updatedAt2 != null })
        assertEquals(dayOf(nextWeek), dayOf(saved(bilal).updatedAt2))

        // The first visit shows the onboarding, whose button leads to picking customers: Ejaz owes and has no date.
        openCollectionsFromTheAccountTab()
        val onboarding = top() as CollectionOnboardingFragment
        // nextButton leads from onboarding to the customer-picking screen.
        onboarding.binding.nextButton.performClick()
        run.idle()
        val selection = top() as CustomerSelectionFragment
        assertTrue(run.idleUntil { run.texts(selection.requireView()).contains("Ejaz") })
        // Only one customer is offered: one already got a date on his ledger, and the other has a
        // past date.
        assertEquals(listOf("Ejaz"), listOf("Bilal", "Danish", "Ejaz").filter { it in run.texts(selection.requireView()) })
        val rows = selection.binding.recyclerView
        // The click on customerListRoot of the only row picks that customer and opens the date
        // sheet on the selection screen.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.customerListRoot).performClick()
        nextWeekOnTheSheetOf(selection)
        assertTrue(run.idleUntil { saved(ejaz).updatedAt2 != null })
        assertEquals(dayOf(nextWeek), dayOf(saved(ejaz).updatedAt2))

        // Later visits open the collections: Bilal and Ejaz are upcoming, Danish is late.
        openCollectionsFromTheAccountTab()
        val collections = top() as CollectionFragment
        // Both tab pages are children of the collections fragment at once, so each page's view is
        // read without switching tabs.
        val pages = collections.childFragmentManager.fragments
        val upcoming = pages.filterIsInstance<CustomerByCollectionDateFragment>().single()
        val late = pages.filterIsInstance<CollectionDateFragment>().single()
        val shown = run.idleUntil { "Danish" in run.texts(late.requireView()) && "Ejaz" in run.texts(upcoming.requireView()) }
        // On failure the message prints the texts of both pages.
        assertTrue("${run.texts(upcoming.requireView())} ${run.texts(late.requireView())}", shown)
        // The fixed name list is filtered, so this checks which names appear, not their order on
        // screen.
        assertEquals(listOf("Bilal", "Ejaz"), listOf("Bilal", "Danish", "Ejaz").filter { it in run.texts(upcoming.requireView()) })
        assertEquals(listOf("Danish"), listOf("Bilal", "Danish", "Ejaz").filter { it in run.texts(late.requireView()) })
    }
    @Test
    fun aDayPickedOnTheCalendarIsTheCollectionDateSaved() {
        val nida = customer("Nida", 700.0, null)
        run.start()
        run.nav.navigate(R.id.customerDetailsFragment, Bundle().apply { putParcelable("customer", nida) })
        assertTrue(run.idleUntil { "Rs. 700" in run.texts() })
        val ledger = top() as CustomerDetailsFragment
        ledger.binding.titleText.performClick()
        run.idle()
        val sheet = ledger.childFragmentManager.fragments.filterIsInstance<CollectionDateBottomSheet>().single()
        // After radioToday the latest dialog must be the date picker; the cast fails otherwise.
        DataBindingUtil.getBinding<DateFilterSheetBinding>(sheet.requireView())!!.radioToday.performClick()
        run.idle()
        // 27 Dec 2026 picked on the calendar (the dialog's OK hands the picked day to the sheet)
        val calendar = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The shadow's date-set listener is called directly with the values the dialog's OK would
        // pass; the month is Calendar's zero-based constant.
        shadowOf(calendar).onDateSetListenerCallback.onDateSet(calendar.datePicker, 2026, Calendar.DECEMBER, 27)
        assertTrue(run.idleUntil { saved(nida).updatedAt2 != null })
        val collectOn = Calendar.getInstance().apply { time = saved(nida).updatedAt2!! }
        // Year, month and day are compared as one list, so a failure shows all three.
        assertEquals(listOf(2026, Calendar.DECEMBER, 27), listOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH).map { collectOn.get(it) })
    }

    @Test
    fun aLateCustomerGivenANewDateTurnsUpcomingAndOneWhoseDateIsClearedLeavesTheCollections() {
        val today = DateUtils.getTodayMillis()
        // One customer is due in two days (upcoming), the other was due three days ago (late).
        val bilal = customer("Bilal", 500.0, Date(today + 2 * day))
        val danish = customer("Danish", 300.0, Date(today - 3 * day))
        run.start()
        openCollectionsFromTheAccountTab() // the first visit's onboarding
        openCollectionsFromTheAccountTab()
        val collections = top() as CollectionFragment
        val upcoming = collections.childFragmentManager.fragments.filterIsInstance<CustomerByCollectionDateFragment>().single()
        val late = collections.childFragmentManager.fragments.filterIsInstance<CollectionDateFragment>().single()
        // Finds the single laid-out row of a page whose texts hold the name; it fails when no row
        // or more than one row matches.
        val row = { page: Fragment, name: String ->
            val rows = page.requireView().findViewById<RecyclerView>(R.id.recyclerViewTransaction)
            (0 until rows.childCount).map { rows.getChildAt(it) }.single { name in run.texts(it) }
        }

        // On the late tab Danish is given next week: he leaves it and is upcoming after Bilal.
        collections.binding.tabLayout.getTabAt(1)!!.select()
        assertTrue(run.idleUntil { "Danish" in run.texts(late.requireView()) })
        // Clicking the late row opens the date sheet on the late page.
        row(late, "Danish").performClick()
        nextWeekOnTheSheetOf(late)
        // The new date must fall after the start of today, and the name must have left the late
        // page.
        assertTrue(run.idleUntil { saved(danish).updatedAt2!!.time > today && "Danish" !in run.texts(late.requireView()) })
        collections.binding.tabLayout.getTabAt(0)!!.select()
        assertTrue(run.idleUntil { run.texts(upcoming.requireView()).containsAll(listOf("Bilal", "Danish")) })

        // Bilal's date is cleared on the upcoming tab: he is no longer collected from by date.
        row(upcoming, "Bilal").performClick()
        run.idle()
        val sheet = upcoming.childFragmentManager.fragments.filterIsInstance<CollectionDateBottomSheet>().single()
        // radioLastMonth clears the date: the stored value becomes Date(0), and the customer
        // leaves the upcoming list.
        DataBindingUtil.getBinding<DateFilterSheetBinding>(sheet.requireView())!!.radioLastMonth.performClick()
        assertTrue(run.idleUntil { saved(bilal).updatedAt2 == Date(0) && "Bilal" !in run.texts(upcoming.requireView()) })
        // Only the customer moved from late is left upcoming.
        assertEquals(listOf("Danish"), listOf("Bilal", "Danish").filter { it in run.texts(upcoming.requireView()) })
    }
}
