/*
 * Checks that submitting a cart refreshes product prices from the catalogue api. The CartSubmitter
 * is built over repositories that share one CatalogueApi and one CartPrefs holding a signed-in
 * user. The test submits two items, then reads back both the result and the request the api
 * recorded as lastRefresh.
 */
package cart

import androidx.test.core.app.ApplicationProvider
import app.address.Address
import app.address.AddressRepositoryImpl
import app.adapter.CertificateInfoMapper
import app.cart.CartItem
import app.cart.CartRepositoryImpl
import app.platform.CollectionUtils
import app.prefs2.CartPrefs
import app.ui.HolderImpl
import com.google.gson.Gson
import compose.runtime.ErrorMapper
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

@RunWith(RobolectricTestRunner::class)
class CartSubmitterTest {
    /**
     * Puts the same price in all three price slots; the other arguments are fixed filler, apart
     * from a random UUID.
     */
    private fun product(id: String, price: Long) = Product(
        id, "item $id", "vendor", "v$id", null, "", price, price, price, "pcs", "", "cat", true, 10,
        StockStatus.IN_STOCK, "", "", UUID.randomUUID(), "b", null,
    )

    @Test
    fun refreshPricesTwoProductsFromTheCatalogue() = runBlocking {
        FakeAndroidKeyStore.setup()
        // The first map holds the prices the refresh answers with: p1 120 and p2 80, against 100
        // and 90 in the cart.
        val api = CatalogueApi(mutableMapOf("p1" to 120.0, "p2" to 80.0), mutableMapOf("p1" to 5L, "p2" to 1L))
        val prefs = CartPrefs(ApplicationProvider.getApplicationContext(), CollectionUtils())
        // The user's id u7 must come back in the refresh request's customer details.
        prefs.user = BazaarLanvonoUser(userId = "u7", firstName = "Ali", phone = "0300")
        val errors = ErrorMapper(Gson())
        val submitter = CartSubmitter(
            CartRepositoryImpl(api, errors), CertificateInfoMapper(HolderImpl(prefs)), AddressRepositoryImpl(prefs, api, errors),
        )
        // The zone id z1 given here is the one expected in the request's zone info.
        val address = Address("a1", "Main road", 24.8, 67.0, "Karachi", "z1", "c1", "t1", "u1")

        // Two units of p1 and one of p2.
        val result = submitter.submitCart(listOf(CartItem(2, product("p1", 100)), CartItem(1, product("p2", 90))), address)

        // Keyed by productId, so the order of the returned list does not matter.
        val refreshed = (result as Result.Success).data.productInventoryList.associateBy { it.productId }
        assertEquals(120.0, refreshed.getValue("p1").newDiscountedPrice!!, 0.0)
        assertEquals(80.0, refreshed.getValue("p2").newDiscountedPrice!!, 0.0)
        // The quantities sent are the cart's, in cart order.
        assertEquals(listOf(2L, 1L), api.lastRefresh!!.products.map { it.quantity })
        assertEquals(500, result.data.minimumOrderValue)
        assertEquals("u7", api.lastRefresh!!.customerDetails.id)
        assertEquals("z1", api.lastRefresh!!.customerDetails.zoneInfo.zoneId)
    }
}
