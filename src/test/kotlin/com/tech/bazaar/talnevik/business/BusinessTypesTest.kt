/*
 * Checks BusinessViewModel's business types. refreshBusinesses loads them from the backend into
 * Room, businessTypes exposes them in backend order, and searchBusinesses looks one up by key.
 * awaitValue waits for each LiveData value before the checks.
 */
package com.tech.bazaar.talnevik.business

import app.sync2.BusinessStore
import app.sync2.KhataUserHolder
import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel
import com.tech.bazaar.talnevik.room.entity.BusinessType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.SignedInSession
import testing.WithStubBackend
import testing.awaitValue

/** The business types offered on the business-type sheet come from the backend and are kept in Room. */
@RunWith(RobolectricTestRunner::class)
class BusinessTypesTest : WithStubBackend() {

    private val user = SignedInSession(backend, "Zubair")
    private val viewModel = BusinessViewModel(user.app, user.businesses, user.session, KhataUserHolder(user.session), BusinessStore(user.businesses))

    @Test
    fun typesRefreshedFromTheBackendAreFoundByKey() {
        viewModel.refreshBusinesses()

        val types = awaitValue { viewModel.businessTypes.value }
        // The backend's three types must arrive in exactly this order, identified by businessKey.
        assertEquals(listOf("GROCERY", "PHARMACY", "OTHERS"), types.map { it!!.businessKey })
        var found: Any? = null
        // searchBusinesses returns LiveData; the forever observer copies each emission into found,
        // which awaitValue then waits on.
        viewModel.searchBusinesses("PHARMACY").observeForever { found = it }
        assertEquals("Pharmacy", (awaitValue { found } as BusinessType).businessName)
    }
}
