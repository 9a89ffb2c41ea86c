/*
 * Inserts three customers straight into the database, one of them a supplier, and starts the app
 * on its ledger tab. It then applies the supplier filter from the tab's filter sheet and checks
 * that only the supplier is listed. Next it opens the customer search from the tab's search box
 * and types a keyword. The search starts with all three customers and narrows them to one. Visible
 * names are compared sorted, so the order on screen does not matter.
 */
package com.tech.bazaar.talnevik.home.view.fragment

import android.view.View
import app.khata.entity.PartyType
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.customer.view.fragment.SearchCustomerFragment
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import home.filter.LanvonoFilterBottomSheet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.RunningApp
import testing.fragment
import testing.WithStubBackend

/** The ledger tab's filter sheet (suppliers only) and the customer search opened from its search box. */
@RunWith(RobolectricTestRunner::class)
class HomeFilterAndSearchTest : WithStubBackend() {
    @Test
    fun filtersSuppliersThenSearchesByName() {
        val run = RunningApp(backend)
        val names = listOf("Bilal" to PartyType.CUSTOMER, "Sana" to PartyType.SUPPLIER, "Zain" to PartyType.CUSTOMER)
        runBlocking {
            // Rows are inserted before start, so the first list load already includes them.
            for ((name, type) in names) run.db.khataTransactionDao().insertCustomer(KhataCustomer(run.khata.id, run.business.id, name, null, type = type))
        }
        run.start()
        // Keeps only the three inserted names, sorted, and ignores every other text on screen.
        val shown = { run.texts().filter { it in listOf("Bilal", "Sana", "Zain") }.sorted() }
        run.idleUntil { shown().size == 3 }
        val home = run.fragment<HomeFragment>()

        home.binding.imageViewFilter.performClick()
        run.idle()
        // The sheet is a child of the home fragment, and single() requires exactly one.
        val sheet = home.childFragmentManager.fragments.filterIsInstance<LanvonoFilterBottomSheet>().single()
        sheet.requireView().findViewById<View>(R.id.textViewSupplier).performClick()
        // The supplier option is chosen first; the apply button then commits it.
        sheet.requireView().findViewById<View>(R.id.buttonApplyFilter).performClick()
        run.idleUntil { shown() == listOf("Sana") }
        assertEquals(listOf("Sana"), shown())

        home.binding.lanvonoHomeSearch.performClick()
        run.idle()
        val search = run.fragment<SearchCustomerFragment>()
        // Search opens with every customer listed, whatever filter the tab had applied.
        run.idleUntil { shown().size == 3 }
        // A lowercase prefix is expected to match the capitalised name.
        search.binding.searchView.keywordInput.setText("bil")
        run.idleUntil { shown() == listOf("Bilal") }
        assertEquals(listOf("Bilal"), shown())
    }
}
