/*
 * Tests picking a business location on the business card's map, with the map and location services
 * shadowed. The card opens by deep link, and the end icon of its address field opens the map. The
 * first test refuses the location permission and searches a place instead. The search result's
 * coordinates are turned into an address by a primed Geocoder, confirmed, shown on the card and
 * logged by the backend. Another test turns GPS off, accepts the request to switch it on and
 * expects the device's place. One test taps my-location before any position is known, and the last
 * calls the location update directly for a synced business and for an unknown one.
 */
package com.tech.bazaar.talnevik.location

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.net.Uri
import android.view.View
import app.location.coroutines.UpdateLocationCoroutine
import app.state4.ContentHolder
import bazaar.tech.library.businesscards.view.BusinessCardFragment
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.location.model.LocationRequestModel
import com.tech.bazaar.talnevik.location.view.fragment.BusinessCardMapFragment
import com.tech.bazaar.talnevik.location.viewmodel.LocationViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.LocationDevice
import testing.MapDevice
import testing.RunningApp
import testing.SignedInSession
import testing.TariqRoadGeocoder
import java.util.Locale
import testing.WithStubBackend

/** The business location chosen on the map: the pin's address looked up, then saved on the backend. */
@RunWith(RobolectricTestRunner::class)
class BusinessLocationTest : WithStubBackend() {

    @Test
    @Config(instrumentedPackages = ["com.google.android.gms.maps"], shadows = [MapDevice::class])
    fun placeFoundOnTheCardsMapIsSavedAndFillsTheCardsAddress() {
        val run = RunningApp(backend)
        run.start(Intent(Intent.ACTION_VIEW, Uri.parse("khata-app://business-card")))
        // Also waits for the business's externalId, because the saved location is logged against
        // it.
        assertTrue(run.idleUntil { run.nav.currentDestination?.id == R.id.businessCardFragment && run.session.business?.externalId != null })
        val card = run.top() as BusinessCardFragment
        card.binding.businessCard.address.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        assertTrue(run.idleUntil { run.nav.currentDestination?.id == R.id.businessCardMapFragment })
        val map = run.top() as BusinessCardMapFragment

        // the user refuses the location permission the ready map asks for and searches the place instead
        assertTrue(run.idleUntil { shadowOf(run.activity).lastRequestedPermission != null })
        // The map asks for a permission once it is ready, and the denial is delivered with that
        // request's code.
        val asked = shadowOf(run.activity).lastRequestedPermission
        run.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val found = Address(Locale.ENGLISH).apply {
            setAddressLine(0, "Main Boulevard, Gulberg, Lahore"); locality = "Lahore"; countryName = "Pakistan"
        }
        // Gets the map fragment's own Geocoder through its private getGeocoder, so the shadow can
        // be primed with the address below.
        val geocoder = BusinessCardMapFragment::class.java.getDeclaredMethod("getGeocoder").apply { isAccessible = true }.invoke(map)
        shadowOf(geocoder as Geocoder).setFromLocation(listOf(found))
        map.binding.searchLocation.dialogLayout.performClick()
        val search = shadowOf(run.activity).nextStartedActivityForResult.intent
        // Returns the search screen's result as a place name plus lat and lng extras.
        shadowOf(run.activity).receiveResult(search, Activity.RESULT_OK, Intent().putExtra("name", "Gulberg").putExtra("lat", 31.51).putExtra("lng", 74.34))
        // The title shows the Geocoder's first address line for those coordinates.
        assertTrue(run.idleUntil { map.binding.searchLocation.titleText.text.toString() == "Main Boulevard, Gulberg, Lahore" })
        assertEquals(run.activity.getString(R.string.confirm), map.binding.confirmLocation.text.toString())
        map.binding.confirmLocation.performClick()

        assertTrue(run.idleUntil { run.nav.currentDestination?.id == R.id.businessCardFragment && "Main Boulevard, Gulberg, Lahore" in run.texts() })
        // The backend log entry holds the business externalId together with the address,
        // coordinates, city and country.
        assertTrue(backend.logged("location of business ${run.session.business!!.externalId}: " +
            "{address=Main Boulevard, Gulberg, Lahore, latitude=31.51, longitude=74.34, city=Lahore, country=Pakistan}"))
    }

    @Test
    @Config(instrumentedPackages = ["com.google.android.gms.maps"], shadows = [MapDevice::class])
    fun myLocationTapBeforeAFixLeavesTheMapOpen() {
        val run = RunningApp(backend)
        val map = openCardsMap(run)
        // The map's my-location button is found by its tag and must have a click listener.
        val myLocation = map.binding.map.findViewWithTag<View>("GoogleMapMyLocationButton")
        assertTrue(myLocation.hasOnClickListeners())
        myLocation.performClick()
        run.idle()
        // With no known position, the tap leaves the map as the current destination.
        assertEquals(R.id.businessCardMapFragment, run.nav.currentDestination?.id)
    }

    @Test
    @Config(instrumentedPackages = ["com.google.android.gms.maps", "com.google.android.gms.location"],
        shadows = [MapDevice::class, LocationDevice::class, TariqRoadGeocoder::class])
    fun withTheGpsOffTheCardsMapAsksToSwitchItOnThenFindsTheShop() {
        // The shadowed location provider reports these coordinates.
        LocationDevice.at(24.8138, 67.0301)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Fine location is granted but the GPS provider is off, so the map asks through an intent
        // sender to switch it on.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val run = RunningApp(backend)
        val map = openCardsMap(run)
        assertTrue(run.idleUntil { shadowOf(run.activity).lastIntentSenderRequest != null })
        // Accepting that request lets the map go on and find the device's position.
        shadowOf(run.activity).callOnActivityResult(shadowOf(run.activity).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, null)
        // TariqRoadGeocoder turns the position into LocationDevice.PLACE, which becomes the title.
        assertTrue(run.idleUntil { map.binding.searchLocation.titleText.text.toString() == LocationDevice.PLACE })
    }

    /**
     * Opens the card by deep link, then its map, and idles once more before returning the map
     * fragment.
     */
    private fun openCardsMap(run: RunningApp): BusinessCardMapFragment {
        run.start(Intent(Intent.ACTION_VIEW, Uri.parse("khata-app://business-card")))
        assertTrue(run.idleUntil { run.nav.currentDestination?.id == R.id.businessCardFragment })
        (run.top() as BusinessCardFragment).binding.businessCard.address.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        assertTrue(run.idleUntil { run.nav.currentDestination?.id == R.id.businessCardMapFragment })
        run.idle()
        return run.top() as BusinessCardMapFragment
    }

    @Test
    fun locationIsSavedForTheSyncedBusinessOnly() = runBlocking {
        val user = SignedInSession(backend, "Faisal")
        val viewModel = LocationViewModel(user.app, ContentHolder(user.businessApi), user.eventLogger)
        val place = LocationRequestModel("Main Road", "31.5", "74.3", "Lahore", "PK")
        // Creates the business on the backend so it has an externalId.
        user.syncedBusiness("Faisal Store")

        UpdateLocationCoroutine(viewModel, user.session.business!!.externalId!!, place).updateLocation()
        // After an update for the synced business, isLoading is still true.
        assertEquals(true, viewModel.isLoading.value)

        UpdateLocationCoroutine(viewModel, "no-such-business", place).updateLocation()
        // For an id the backend does not know, isLoading ends up false.
        assertEquals(false, viewModel.isLoading.value)
    }
}
