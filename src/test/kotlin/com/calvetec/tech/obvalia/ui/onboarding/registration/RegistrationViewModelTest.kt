/*
 * Exercises the registration view model's address step. Confirming a map address creates a store
 * and saves the cart address. Reverse geocoding with a geocoder that always fails still sends the
 * screen to the map. model wires one CatalogueApi into the store, checkout and address
 * repositories, so the test can read what was created back through api.store. Each test installs
 * the fake keystore before creating CartPrefs and idles the main looper after acting, so updates
 * posted to it have landed before the asserts.
 */
package com.calvetec.tech.obvalia.ui.onboarding.registration

import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.adapter.CertificateInfoMapper
import app.address.AddressRepositoryImpl
import app.domain.usecase.UpdateAddressUseCaseImpl
import app.platform.CollectionUtils
import app.prefs2.CartPrefs
import app.prefs3.StorePrefsHolderImpl
import app.store2.StoreRepositoryImpl
import app.ui.HolderImpl
import checkout.CheckoutRepositoryImpl
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import compose.runtime.ErrorMapper
import lanvono.BazaarLanvonoUser
import mart.api.CatalogueApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import state.RegistrationState
import testing.FakeAndroidKeyStore
import testing.shopAnalytics
import java.io.IOException
import kotlinx.coroutines.runBlocking
import store.repository.StoreRepositoryImpl as StoreRemote

@RunWith(RobolectricTestRunner::class)
class RegistrationViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val api = CatalogueApi()

    private fun model(prefs: CartPrefs): RegistrationViewModel {
        val errors = ErrorMapper(Gson())
        return RegistrationViewModel(
            app,
            CheckoutRepositoryImpl(StoreRepositoryImpl(StoreRemote(api), StorePrefsHolderImpl(prefs), errors), CertificateInfoMapper(HolderImpl(prefs))),
            UpdateAddressUseCaseImpl(AddressRepositoryImpl(prefs, api, errors)),
            shopAnalytics(app, prefs),
        )
    }

    @Test
    fun confirmingTheMapAddressCreatesTheStoreThere() {
        FakeAndroidKeyStore.setup()
        val prefs = CartPrefs(app, CollectionUtils())
        // The storeName set here is the name the created store is expected to carry, checked
        // against api.store below.
        prefs.user = BazaarLanvonoUser(userId = "u7", firstName = "Ali", phone = "0300", storeName = "Ali Kiryana")
        val model = model(prefs)
        // The confirm action builds its result from this form: the coordinates, street and city
        // asserted below all come from here.
        model.formState.value = RegistrationState(LatLng(24.86, 67.01), "Main road", "Karachi")

        ConfirmAddressAction(model, NavHostController(app)).invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // The cast requires the screen to have reached StoreCreated; any other event fails the
        // test.
        val created = model.registrationScreenState.value as RegistrationEvent.StoreCreated
        assertEquals("Ali Kiryana", api.store!!.name)
        assertEquals("Karachi", created.store.address.city)
        assertEquals(LatLng(24.86, 67.01), model.latLngState.value)
        // The street from the form ends up in the cart address that the address repository saved.
        assertEquals("Main road", model.addressRepository.getCart()!!.address.address)
    }

    /** The device's geocoder without a network: the lookup fails with an I/O error, as on a phone offline. */
    @Implements(Geocoder::class)
    class OfflineGeocoder {
        /**
         * Used in place of Geocoder.getFromLocation only for tests that list this class in their
         * Config shadows. It throws on every call, so reverseGeocode always takes its failure
         * path.
         */
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = throw IOException("offline")
    }

    @Test
    @Config(shadows = [OfflineGeocoder::class])
    fun offlineTheCurrentLocationStillOpensTheMapOnTheDefaultPlace() {
        FakeAndroidKeyStore.setup()
        val prefs = CartPrefs(app, CollectionUtils())
        val model = model(prefs)
        // runBlocking with join waits for the job that reverseGeocode returns to finish before the
        // looper is idled.
        runBlocking { model.reverseGeocode(LatLng(24.9, 67.1), Geocoder(app), true).join() }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(RegistrationEvent.NavigateToMap, model.registrationScreenState.value)
        // The geocoding result is missing, yet the locality still ends up as Karachi.
        assertEquals("Karachi", model.formState.value.locality)
    }
}
