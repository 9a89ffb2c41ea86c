package com.tech.bazaar.talnevik.home.view.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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
import testing.WithStubBackend

/** The ledger tab's filter sheet (suppliers only) and the customer search opened from its search box. */
@RunWith(RobolectricTestRunner::class)
class HomeFilterAndSearchTest : WithStubBackend() {
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun filtersSuppliersThenSearchesByName() {
        val run = RunningApp(backend)
        val names = listOf("Bilal" to PartyType.CUSTOMER, "Sana" to PartyType.SUPPLIER, "Zain" to PartyType.CUSTOMER)
        runBlocking {
            for ((name, type) in names) run.db.khataTransactionDao().insertCustomer(KhataCustomer(run.khata.id, run.business.id, name, null, type = type))
        }
        run.start()
        val shown = { run.texts().filter { it in listOf("Bilal", "Sana", "Zain") }.sorted() }
        run.idleUntil { shown().size == 3 }
        val home = run.activity.supportFragmentManager.all().filterIsInstance<HomeFragment>().single()

        home.binding.imageViewFilter.performClick()
        run.idle()
        val sheet = home.childFragmentManager.fragments.filterIsInstance<LanvonoFilterBottomSheet>().single()
        sheet.requireView().findViewById<View>(R.id.textViewSupplier).performClick()
        sheet.requireView().findViewById<View>(R.id.buttonApplyFilter).performClick()
        run.idleUntil { shown() == listOf("Sana") }
        assertEquals(listOf("Sana"), shown())

        home.binding.lanvonoHomeSearch.performClick()
        run.idle()
        val search = run.activity.supportFragmentManager.all().filterIsInstance<SearchCustomerFragment>().single()
        run.idleUntil { shown().size == 3 }
        search.binding.searchView.keywordInput.setText("bil")
        run.idleUntil { shown() == listOf("Bilal") }
        assertEquals(listOf("Bilal"), shown())
    }
}
