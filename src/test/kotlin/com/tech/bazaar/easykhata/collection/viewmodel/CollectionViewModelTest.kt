/*
 * Checks how the collection view model splits a ledger's customers. Each customer() call inserts
 * one customer into the ledger's repository. names() runs one suspend loader, drains the main
 * looper so posted LiveData values arrive, and reads the names the loader published.
 */
package com.tech.bazaar.easykhata.collection.viewmodel

import app.shared.DateUtils
import collection.viewmodel.getAllCustomerWithCollection
import collection.viewmodel.getCustomerByLateCollectionDate
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.Ledger
import java.util.Date

/** Collections: customers who owe, by their collection date (upcoming from today on, late before), and those who owe with no date yet. */
@RunWith(RobolectricTestRunner::class)
class CollectionViewModelTest {
    private val ledger = Ledger()
    private val viewModel = CollectionViewModel(ledger.app, ledger.customers, DateUtils, ledger.session)
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private val day = 24 * 3600 * 1000L

    /**
     * gave is stored as amountReceivable and got as amountPayable. A customer owes when gave
     * exceeds got: 500 against 100 leaves 400 owed.
     */
    private fun customer(name: String, gave: Double, got: Double, collectOn: Date?) =
        KhataCustomer(ledger.khata.id, ledger.business.id, name, null, amountPayable = got, amountReceivable = gave, unSyncedCollectionDate = collectOn)
            .also { runBlocking { ledger.customers.addKhataCustomer(it) } }

    private fun names(block: suspend () -> Unit): List<String> {
        runBlocking { block() }
        ShadowLooper.idleMainLooper()
        // collectionCustomers takes precedence over allCustomers, so a value left there by an
        // earlier load hides any later result in allCustomers.
        return (viewModel.collectionCustomers.value ?: viewModel.allCustomers.value!!.map { it.khataCustomer }).map { it.name }
    }

    @Test
    fun customersWhoOweAreSortedIntoUpcomingLateAndUndated() {
        // Dates are offset from today's millis, so +3 days counts as upcoming and −2 days as late.
        val today = DateUtils.getTodayMillis()
        customer("Bilal", 500.0, 100.0, Date(today + 3 * day))
        customer("Danish", 300.0, 0.0, Date(today - 2 * day))
        customer("Ejaz", 200.0, 0.0, null)
        // Settled and advance-paying customers are never collected from, whatever their date.
        customer("Farah", 100.0, 100.0, Date(today + day))
        customer("Gul", 0.0, 50.0, null)

        assertEquals(listOf("Bilal"), names { viewModel.loadCustomersByCollectionDate(ledger.khata.id) })
        assertEquals(listOf("Danish"), names { viewModel.getCustomerByLateCollectionDate(ledger.khata.id) })
        // This clears the dated result so that names() reads the undated query from allCustomers
        // instead.
        viewModel.collectionCustomers.value = null
        assertEquals(listOf("Ejaz"), names { viewModel.getAllCustomerWithCollection(ledger.khata.id) })
    }
}
