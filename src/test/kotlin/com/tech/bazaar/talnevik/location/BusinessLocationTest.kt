package com.tech.bazaar.talnevik.location

import android.location.Address
import android.location.Geocoder
import android.os.Looper
import app.business.repository.BusinessRepository
import app.cashbook.repository.CashbookRepository
import app.location.coroutines.UpdateLocationCoroutine
import app.network.BusinessApi
import app.network.CashbookApi
import app.network.KhataSyncApi
import app.state4.ContentHolder
import app.sync2.CreateBusinessUseCase
import app.sync2.KhataUserHolder
import app.sync2.SyncFirstBusinessUseCase
import com.tech.bazaar.talnevik.location.model.LocationRequestModel
import com.tech.bazaar.talnevik.location.viewmodel.LocationViewModel
import khata.repository.KhataRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.SignedInSession
import java.util.Locale
import testing.WithStubBackend

/** The business location chosen on the map: the pin's address looked up, then saved on the backend. */
@RunWith(RobolectricTestRunner::class)
class BusinessLocationTest : WithStubBackend() {

    private val user = SignedInSession(backend, "Faisal")
    private val businessApi = user.services.createPrimary(BusinessApi::class.java)
    private val viewModel = LocationViewModel(user.app, ContentHolder(businessApi), user.eventLogger)
    private val place = LocationRequestModel("Main Road", "31.5", "74.3", "Lahore", "PK")

    @Test
    fun pinOnTheMapGivesItsAddress() {
        val lahore = Address(Locale.ENGLISH).apply { locality = "Lahore"; latitude = 31.5; longitude = 74.3 }
        val geocoder = Geocoder(user.app)
        shadowOf(geocoder).setFromLocation(listOf(lahore))

        viewModel.reverseGeocode(geocoder, 31.5, 74.3)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Lahore", viewModel.address.value!!.locality)
    }

    @Test
    fun locationIsSavedForTheSyncedBusinessOnly() = runBlocking {
        val db = user.khataDatabase
        val khataSyncApi = user.services.createPrimary(KhataSyncApi::class.java)
        val businesses = BusinessRepository(db.businessDao(), businessApi, khataSyncApi)
        val khatas = KhataRepository(db.khataDao(), khataSyncApi)
        val cashbooks = CashbookRepository(db.cashbookDao(), user.services.createPrimary(CashbookApi::class.java))
        CreateBusinessUseCase(businesses, khatas, cashbooks, user.eventLogger, KhataUserHolder(user.session)).createBusiness("Faisal Store")
        SyncFirstBusinessUseCase(user.eventLogger, businesses, cashbooks, khatas, user.session).sync()

        UpdateLocationCoroutine(viewModel, user.session.business!!.externalId!!, place).updateLocation()
        assertEquals(true, viewModel.isLoading.value)

        UpdateLocationCoroutine(viewModel, "no-such-business", place).updateLocation()
        assertEquals(false, viewModel.isLoading.value)
    }
}
