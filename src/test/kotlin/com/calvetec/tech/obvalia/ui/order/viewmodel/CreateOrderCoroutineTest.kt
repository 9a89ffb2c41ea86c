/*
 * Runs the order-creation coroutine directly against an OrderViewModel wired to a CatalogueApi
 * seeded with product p1, the values 150.0 and 2, and a minimum order value of 300. A cart of two
 * units (2 × 150 = 300) is placed as order o1. A cart of three is refused as out of stock, and no
 * order reaches the API. Refreshing the cart after an order returns the order state to Idle. JUnit
 * makes a new instance for each test, so api starts fresh and api.orders holds only that test's
 * orders.
 */
package com.calvetec.tech.obvalia.ui.order.viewmodel

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.adapter.CertificateInfoMapper
import app.address.Address
import app.address.AddressRepositoryImpl
import app.api.ProductRemoteApi
import app.cart.CartItem
import app.cart.CartRepositoryImpl
import app.domain.usecase.UpdateAddressUseCaseImpl
import app.platform.CollectionUtils
import app.prefs2.CartPrefs
import app.prefs3.StorePrefsHolderImpl
import app.repository.ProductRequestBuilder
import app.store2.StoreRepositoryImpl
import app.ui.HolderImpl
import cart.CartSubmitter
import com.google.gson.Gson
import compose.runtime.ErrorMapper
import device.DeviceIdentifier
import kotlinx.coroutines.runBlocking
import lanvono.BazaarLanvonoUser
import mart.api.CatalogueApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import product.Product
import product.StockStatus
import testing.FakeAndroidKeyStore
import testing.shopAnalytics
import java.util.UUID
import store.repository.StoreRepositoryImpl as StoreRemote

@RunWith(RobolectricTestRunner::class)
class CreateOrderCoroutineTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val api = CatalogueApi(mutableMapOf("p1" to 150.0), mutableMapOf("p1" to 2L), minimumOrderValue = 300)
    private val address = Address("a1", "Main road", 24.8, 67.0, "Karachi", "z1", "c1", "t1", "u1")

    private fun orderModel(): OrderViewModel {
        FakeAndroidKeyStore.setup()
        val prefs = CartPrefs(app, CollectionUtils())
        // Through the one CertificateInfoMapper over these prefs, this user reaches both the cart
        // submitter and the product request builder.
        prefs.user = BazaarLanvonoUser(userId = "u7", phone = "0300")
        val errors = ErrorMapper(Gson())
        val user = CertificateInfoMapper(HolderImpl(prefs))
        // Every repository is built over the same api, errors and prefs, so the submitted order
        // and the refreshed cart both come from one fake backend.
        return OrderViewModel(
            app,
            CartSubmitter(CartRepositoryImpl(api, errors), user, AddressRepositoryImpl(prefs, api, errors)),
            ProductRequestBuilder(
                ProductRemoteApi(api, errors), StoreRepositoryImpl(StoreRemote(api), StorePrefsHolderImpl(prefs), errors), user,
                object : DeviceIdentifier { override fun getAdvertisingId() = "dev-1" },
            ),
            UpdateAddressUseCaseImpl(AddressRepositoryImpl(prefs, api, errors)),
            shopAnalytics(app, prefs),
        )
    }

    /**
     * Builds a one-line cart for p1 at the given quantity. The product carries 150 in its price
     * fields, so quantity 2 makes a 300 order.
     */
    private fun cart(quantity: Int) = mapOf(
        "p1" to CartItem(quantity, Product("p1", "Daal", "v", "v1", null, "", 150, 150, 150, "kg", "", "c", true, 9, StockStatus.IN_STOCK, "", "", UUID.randomUUID(), "b", null)),
    )

    @Test
    fun placeOrderFromTheCart() = runBlocking {
        val model = orderModel()
        // invokeSuspend runs inside runBlocking, so the whole order flow has finished before the
        // asserts run.
        CreateOrderCoroutine(cart(2), model, address).invokeSuspend()

        assertEquals("o1", (model.orderState.value as OrderCreationState.OrderPlaced).orderId)
        // After the order, maxQuantity is 300, the same number given to the API as
        // minimumOrderValue.
        assertEquals(300, model.maxQuantity.value)
        // The test only checks the delivery text for a ", " separator, so it passes whatever day
        // it runs on.
        assertTrue(model.deliveryDateText.value.contains(", "))
    }

    @Test
    fun moreThanTheStockStopsTheOrder() = runBlocking {
        val model = orderModel()
        CreateOrderCoroutine(cart(3), model, address).invokeSuspend()

        assertEquals(OrderCreationState.OutOfStock, model.orderState.value)
        // The refused order was never submitted to the API.
        assertEquals(0, api.orders.size)
    }

    @Test
    fun refreshingTheCartAfterTheOrderLeavesTheScreenIdle() = runBlocking {
        val model = orderModel()
        CreateOrderCoroutine(cart(2), model, address).invokeSuspend()
        model.refreshCart()
        // Idling the main looper lets any work refreshCart posted run before orderState is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(OrderCreationState.Idle, model.orderState.value)
    }
}
