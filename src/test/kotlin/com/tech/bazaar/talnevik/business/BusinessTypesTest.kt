package com.tech.bazaar.talnevik.business

import android.os.Looper
import app.sync2.BusinessStore
import app.sync2.KhataUserHolder
import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel
import com.tech.bazaar.talnevik.room.entity.BusinessType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.SignedInSession
import testing.WithStubBackend

/** The business types offered on the business-type sheet come from the backend and are kept in Room. */
@RunWith(RobolectricTestRunner::class)
class BusinessTypesTest : WithStubBackend() {

    private val user = SignedInSession(backend, "Zubair")
    private val viewModel = BusinessViewModel(user.app, user.businesses, user.session, KhataUserHolder(user.session), BusinessStore(user.businesses))

    private fun <T> await(read: () -> T?): T {
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        error("no value")
    }

    @Test
    fun typesRefreshedFromTheBackendAreFoundByKey() {
        viewModel.refreshBusinesses()

        val types = await { viewModel.businessTypes.value }
        assertEquals(listOf("GROCERY", "PHARMACY", "OTHERS"), types.map { it!!.businessKey })
        var found: Any? = null
        viewModel.searchBusinesses("PHARMACY").observeForever { found = it }
        assertEquals("Pharmacy", (await { found } as BusinessType).businessName)
    }
}
