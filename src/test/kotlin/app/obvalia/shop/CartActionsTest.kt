/*
 * Checks the cart actions on MartSharedViewModel, whose cart is saved in CartPrefs. Items are put
 * through PutCartItemAction and cleared through ClearCartItemsAction. The tests then read the cart
 * either from a new model in a new ViewModelStore or from a new CartPrefs. That proves each change
 * was written to preferences, not only kept in memory.
 */
package app.obvalia.shop

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.cart.CartItem
import app.platform.CollectionUtils
import app.prefs2.CartPrefs
import com.calvetec.tech.obvalia.ui.base.MartSharedViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import product.Product
import product.StockStatus
import testing.FakeAndroidKeyStore
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class CartActionsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Products differ only in id, and each gets a random UUID.
     */
    private fun product(id: String) = Product(
        id, "item $id", "v", "v$id", null, "", 100, 90, 100, "pcs", "", "c", true, 5, StockStatus.IN_STOCK, "", "", UUID.randomUUID(), "b", null,
    )

    /**
     * The model is put into the store so that clearing the store clears the model, as at the end
     * of a session.
     */
    private fun sharedModel(store: ViewModelStore): MartSharedViewModel {
        val model = MartSharedViewModel(app, CartPrefs(app, CollectionUtils()))
        store.put("mart", model)
        return model
    }

    @Test
    fun cartIsKeptInPreferencesAcrossSessions() = runBlocking {
        // The key store setup comes before any CartPrefs is created.
        FakeAndroidKeyStore.setup()
        val first = ViewModelStore()
        val model = sharedModel(first)
        PutCartItemAction(model, CartItem(2, product("p1"))).run()
        PutCartItemAction(model, CartItem(1, product("p2"))).run()
        // Putting p2 again replaces its quantity: the cart holds 3, not 1 + 3.
        PutCartItemAction(model, CartItem(3, product("p2"))).run()
        // Clearing the store ends the first session before a new model reads the cart.
        first.clear()

        val again = sharedModel(ViewModelStore())
        assertEquals(mapOf("p1" to 2, "p2" to 3), again.itemsByKey.mapValues { it.value.quantity })
    }

    @Test
    fun zeroQuantityRemovesAndClearEmptiesTheSavedCart() = runBlocking {
        FakeAndroidKeyStore.setup()
        val model = sharedModel(ViewModelStore())
        PutCartItemAction(model, CartItem(2, product("p1"))).run()
        PutCartItemAction(model, CartItem(1, product("p2"))).run()
        // A quantity of 0 removes p1 rather than storing it at zero.
        PutCartItemAction(model, CartItem(0, product("p1"))).run()
        assertEquals(setOf("p2"), model.itemsByKey.keys)

        ClearCartItemsAction(model).run()
        // A fresh CartPrefs reads an empty cart, so the clear was saved.
        assertEquals(0, CartPrefs(app, CollectionUtils()).cartItems.size)
    }
}
