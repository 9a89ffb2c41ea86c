/*
 * Robolectric tests of ProductRequestBuilder and ProductRepository sharing one CatalogueApi.
 * builder() sets up the keystore and cart preferences with the given user, then wires a remote
 * API, a store repository, a certificate mapper over the same preferences and a fixed device id
 * into the order builder. The first test places an order, checks what the API received, and reads
 * it back through the history repository. The second test checks the error codes for a missing
 * user and a missing zone, and that no order reaches the API in either case.
 */
package app.repository

import androidx.test.core.app.ApplicationProvider
import app.adapter.CertificateInfoMapper
import app.address.Address
import app.airtime.pagination.PaginationInput
import app.api.ProductRemoteApi
import app.cart.CartItem
import app.platform.CollectionUtils
import app.prefs2.CartPrefs
import app.prefs3.StorePrefsHolderImpl
import app.store2.StoreRepositoryImpl
import app.ui.HolderImpl
import com.google.gson.Gson
import compose.runtime.ErrorMapper
import device.DeviceIdentifier
import kotlinx.coroutines.runBlocking
import lanvono.BazaarLanvonoUser
import mart.api.CatalogueApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import product.Product
import product.StockStatus
import result.Result
import testing.FakeAndroidKeyStore
import java.util.UUID
import store.repository.StoreRepositoryImpl as StoreRemote

@RunWith(RobolectricTestRunner::class)
class ProductRequestBuilderTest {
    /**
     * One CatalogueApi feeds the product remote and the store remote, and its orders list records
     * every order it receives.
     */
    private val api = CatalogueApi()
    /**
     * The address carries zone id "z1", which is expected on the sent customer.
     */
    private val address = Address("a1", "Main road", 24.8, 67.0, "Karachi", "z1", "c1", "t1", "u1")
    private val items = listOf(
        CartItem(3, Product("p1", "Daal", "v", "v1", null, "", 200, 150, 200, "kg", "", "c", true, 9, StockStatus.IN_STOCK, "", "", UUID.randomUUID(), "b", null)),
    )

    /**
     * The user must be stored in the preferences before the mapper and store are built over them;
     * a null user leaves no signed-in user.
     */
    private fun builder(user: BazaarLanvonoUser?): Pair<ProductRequestBuilder, ProductRepository> {
        FakeAndroidKeyStore.setup()
        val prefs = CartPrefs(ApplicationProvider.getApplicationContext(), CollectionUtils())
        prefs.user = user
        val errors = ErrorMapper(Gson())
        val remote = ProductRemoteApi(api, errors)
        val store = StoreRepositoryImpl(StoreRemote(api), StorePrefsHolderImpl(prefs), errors)
        // The advertising id is a fixed value.
        val device = object : DeviceIdentifier { override fun getAdvertisingId() = "dev-1" }
        return ProductRequestBuilder(remote, store, CertificateInfoMapper(HolderImpl(prefs)), device) to ProductRepository(remote)
    }

    @Test
    fun placeOrderThenSeeItInHistory() = runBlocking {
        val (orders, history) = builder(BazaarLanvonoUser(userId = "u7", phone = "0300"))

        val placed = (orders.buildRequest(items, address) as Result.Success).data

        val sent = api.orders.single()
        assertEquals("N1", placed.orderNumber)
        assertEquals("u7", sent.customer.id)
        assertEquals("z1", sent.customer.zoneInfo!!.zoneId)
        assertEquals(3, sent.items.single().quantity)
        // The history total of 450 equals quantity 3 times the 150 in the product.
        assertEquals(450.0, (history.getProducts() as Result.Success).data.single().total!!, 0.0)
    }

    @Test
    fun orderNeedsUserAndZone() = runBlocking {
        // No user gives error code 102; a user with an address whose zoneId is null gives 101.
        assertEquals(102, (builder(null).first.buildRequest(items, address) as Result.Error).code)
        val noZone = address.copy(zoneId = null)
        assertEquals(101, (builder(BazaarLanvonoUser(userId = "u7")).first.buildRequest(items, noZone) as Result.Error).code)
        // Neither refused order reached the API.
        assertEquals(0, api.orders.size)
    }
}
