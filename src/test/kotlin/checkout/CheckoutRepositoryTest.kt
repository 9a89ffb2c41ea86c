/*
 * Exercises CheckoutRepositoryImpl over a StoreRepositoryImpl whose remote is a CatalogueApi built
 * with no arguments, with prefs holding a signed-in user and store name. One test creates a store
 * at a map location. It checks the store name and user id the api received, and that the
 * repository and prefs keep the store. The other fetches before any store exists and expects code
 * 2011 and no cart.
 */
package checkout

import androidx.test.core.app.ApplicationProvider
import app.adapter.CertificateInfoMapper
import app.platform.CollectionUtils
import app.prefs2.CartPrefs
import app.prefs3.StorePrefsHolderImpl
import app.store2.StoreRepositoryImpl
import app.ui.HolderImpl
import com.google.gson.Gson
import compose.runtime.ErrorMapper
import kotlinx.coroutines.runBlocking
import lanvono.BazaarLanvonoUser
import mart.api.CatalogueApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Result
import testing.FakeAndroidKeyStore
import store.repository.StoreRepositoryImpl as StoreRemote

@RunWith(RobolectricTestRunner::class)
class CheckoutRepositoryTest {
    /**
     * Shared by the remote and the test, which reads api.store to see what was sent.
     */
    private val api = CatalogueApi()
    private lateinit var prefs: CartPrefs
    private lateinit var checkout: CheckoutRepositoryImpl

    @Before
    fun setUp() {
        FakeAndroidKeyStore.setup()
        prefs = CartPrefs(ApplicationProvider.getApplicationContext(), CollectionUtils())
        // storeName is what the created store's name must equal.
        prefs.user = BazaarLanvonoUser(userId = "u7", firstName = "Ali", phone = "0300", storeName = "Ali Kiryana")
        checkout = CheckoutRepositoryImpl(
            StoreRepositoryImpl(StoreRemote(api), StorePrefsHolderImpl(prefs), ErrorMapper(Gson())),
            CertificateInfoMapper(HolderImpl(prefs)),
        )
    }

    @Test
    fun createStoreAtTheMapLocationAndKeepIt() = runBlocking {
        // The store returned by submitOrder is handed to validateCart.
        val store = (checkout.submitOrder("Main road", "Karachi", 24.8, 67.0) as Result.Success).data
        checkout.validateCart(store)

        assertEquals("Ali Kiryana", api.store!!.name)
        assertEquals("u7", api.store!!.userResponseDto!!.userId)
        assertEquals("Karachi", checkout.getCart()!!.address.city)
        assertEquals(true, prefs.storeExists)
    }

    @Test
    fun fetchWithoutStoreGivesTheServiceCode() = runBlocking {
        // No store has been created in this test, so the fetch fails.
        val error = checkout.fetchCartResult() as Result.Error
        assertEquals(2011, error.code)
        assertNull(checkout.getCart())
    }
}
