package com.tech.bazaar.talnevik.location

import android.location.Address
import android.location.Geocoder
import android.os.Looper
import app.location.coroutines.UpdateLocationCoroutine
import app.state4.ContentHolder
import com.tech.bazaar.talnevik.location.model.LocationRequestModel
import com.tech.bazaar.talnevik.location.viewmodel.LocationViewModel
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
    private val viewModel = LocationViewModel(user.app, ContentHolder(user.businessApi), user.eventLogger)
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
        user.syncedBusiness("Faisal Store")

        UpdateLocationCoroutine(viewModel, user.session.business!!.externalId!!, place).updateLocation()
        assertEquals(true, viewModel.isLoading.value)

        UpdateLocationCoroutine(viewModel, "no-such-business", place).updateLocation()
        assertEquals(false, viewModel.isLoading.value)
    }
}
