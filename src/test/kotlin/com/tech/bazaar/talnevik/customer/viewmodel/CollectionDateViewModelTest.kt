/*
 * Sets a customer's collection date through CollectionDateViewModel's static update, saves the
 * customer, and loads upcoming collections with CollectionViewModel. The customer must owe money
 * and the update must be saved before loading, since the loader reads stored customers. Setting a
 * different time on the same day then changes neither the date nor the synced flag.
 */
package com.tech.bazaar.talnevik.customer.viewmodel

import app.shared.DateUtils
import com.tech.bazaar.easykhata.collection.viewmodel.CollectionViewModel
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.Ledger
import java.util.Date

/** Setting a customer's collection date: the customer is then listed among the upcoming collections. */
@RunWith(RobolectricTestRunner::class)
class CollectionDateViewModelTest {
    private val ledger = Ledger()
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private val day = 24 * 3600 * 1000L

    @Test
    fun aDateSetOnACustomerWhoOwesListsThemAsUpcoming() = runBlocking {
        // A receivable of 400.0 makes this a customer who owes.
        val customer = KhataCustomer(ledger.khata.id, ledger.business.id, "Bilal", null, amountReceivable = 400.0)
        ledger.customers.addKhataCustomer(customer)
        // Seven days after today's millis: today plus 604,800,000.
        val picked = Date(DateUtils.getTodayMillis() + 7 * day)

        CollectionDateViewModel.updateCollectionDate(picked, customer)
        // updateCollectionDate only changes the object in memory; this call stores it before the
        // collections load.
        ledger.customers.updateKhataCustomer(customer)

        val collections = CollectionViewModel(ledger.app, ledger.customers, DateUtils, ledger.session)
        collections.loadCustomersByCollectionDate(ledger.khata.id)
        ShadowLooper.idleMainLooper()
        // Exactly one upcoming entry is expected, and its updatedAt2 must equal the picked date.
        assertEquals(listOf(picked), collections.collectionCustomers.value!!.map { it.updatedAt2 })

        // The same day again (even at another hour) is no change: the customer stays as synced.
        customer.syncStatus = true
        // One hour later (3,600,000 ms) on the same day.
        CollectionDateViewModel.updateCollectionDate(Date(picked.time + 3600_000), customer)
        assertTrue(customer.syncStatus)
        assertEquals(picked, customer.updatedAt2)
    }
}
