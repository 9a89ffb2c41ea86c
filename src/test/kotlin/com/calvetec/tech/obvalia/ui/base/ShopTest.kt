package com.calvetec.tech.obvalia.ui.base

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.config.ConfigRepository
import app.di.AppComponent
import com.calvetec.tech.obvalia.data.datasource.remote.address.request.AddressRequestDto
import com.calvetec.tech.obvalia.data.datasource.remote.store.request.StoreCreationRequestDto
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.main.view.fragment.MainFragment
import kotlinx.coroutines.runBlocking
import mart.api.KhataMartApi
import com.calvetec.tech.obvalia.data.datasource.remote.order.request.CreateOrderRequestDto
import app.order.CreateOrderInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.UserPreferences
import testing.RunningApp
import testing.WithStubBackend

/** The shop tab as the program opens it against the stand-in backend: store, catalogue, products, cart, orders. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class ShopTest : WithStubBackend() {
    private lateinit var run: RunningApp

    /** The app as a later start finds it: the feature config (shop on) fetched by its own repository, as the splash does. */
    private fun signedIn(withStore: Boolean, city: String = "Karachi") {
        run = RunningApp(backend)
        runBlocking {
            ConfigRepository(AppComponent.provideFeatureService(run.component), run.session, run.component.preferenceStoreProvider.get()).getUserConfig()
            if (withStore) mart().createStore(
                StoreCreationRequestDto(
                    "Asif Store", "Asif", run.phone, "KIRYANA", StoreCreationRequestDto.UserRequestDto(run.session.khataUser!!.userId!!),
                    AddressRequestDto("Shop 4, Tariq Road", 24.87, 67.06, city)
                )
            )
        }
    }

    private fun mart() = run.component.servicesProvider.get().createPrimary(KhataMartApi::class.java)

    private fun roots(v: View = run.activity.window.decorView): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(merged: Boolean) = roots().filter { (it as View).isShown }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged) }
    private fun SemanticsNode.words() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** What the shop's screens show. */
    private fun shown() = nodes(false).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Taps the control that shows [word]. */
    private fun tap(word: String) {
        val node = nodes(true).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.words().any { it == word } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Lets frames, the main looper and the app's background work run until [done] holds (about five seconds at most), or for a moment. */
    private fun settle(done: (() -> Boolean)? = null): Boolean {
        repeat(if (done == null) 15 else 100) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            // Compose lays out new content on the next draw, which Robolectric doesn't run: lay it out as a frame would.
            roots().forEach { it.measureAndLayoutForTest() }
            if (done?.invoke() == true) return true
            Thread.sleep(30)
        }
        return false
    }

    private fun route() = run.activity.resources.getResourceEntryName(run.nav.currentDestination!!.id) + ":" + run.nav.currentBackStackEntry?.arguments?.getString("route_id")

    private fun openShopTab() {
        run.start()
        settle()
        val main = (run.activity.supportFragmentManager.findFragmentById(R.id.fragmentNavigation) as NavHostFragment).childFragmentManager.primaryNavigationFragment as MainFragment
        val tabs = main.binding.tabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == run.activity.getString(R.string.easy_mart) }.select()
        settle()
    }

    /** A signed-in shopkeeper whose store the backend holds opens the shop tab and taps a category: the store is fetched. */
    private fun openCatalogue() {
        signedIn(withStore = true)
        openShopTab()
        tap("Daal")
        settle({ "Staples" in shown() })
    }

    @Test
    fun openingTheShopFetchesTheStoreSavesItAndShowsItsCategories() {
        openCatalogue()
        assertEquals("obvaLiaFragment:catalogue", route())
        assertTrue(UserPreferences.userPreferences.getBoolean("is_store_exist", false))
        assertTrue(UserPreferences.userPreferences.getString("UserStore", "")!!.contains("Shop 4, Tariq Road"))
        assertTrue(shown().toString(), shown().containsAll(listOf("Staples", "Drinks")))
    }

    @Test
    fun aCategoryOpensItsSubCategoriesAndASubCategoryItsProducts() {
        openCatalogue()
        tap("Drinks")
        settle({ "Tea" in shown() })
        assertEquals(listOf("Tea", "Drinks"), shown())
        tap("Tea")
        settle({ "Tea 900 g" in shown() })
        assertTrue(shown().toString(), "Tea 900 g" in shown() && "Rice 5 kg" !in shown())
    }

    /** From the catalogue: the Staples list, three bags of rice picked in the product sheet and added. */
    private fun addThreeBagsOfRice() {
        openCatalogue()
        tap("Staples")
        settle({ "Rice 5 kg" in shown() })
        tap("Rice 5 kg")
        tap("PLUS_IMAGE")
        tap("PLUS_IMAGE")
        tap(run.activity.getString(R.string.product_item_add_button_text))
    }

    @Test
    fun aProductAddedToTheCartIsCountedAndKeptInPreferences() {
        addThreeBagsOfRice()
        assertTrue(shown().toString(), shown().containsAll(listOf("Flour 10 kg", "Rice 5 kg", "Rs. 5,250", "1", run.activity.getString(R.string.view_order_button_text))))
        // The shop's shared view model writes the cart to preferences when the activity's view models end.
        run.activity.viewModelStore.clear()
        val kept = UserPreferences.userPreferences.getString("cartItem", "[]")!!
        assertTrue(kept, kept.contains("\"id\":\"p-rice\"") && kept.contains("\"quantity\":3"))
    }

    @Test
    fun theCartShowsItsItemsAndPlacesTheOrder() {
        addThreeBagsOfRice()
        tap(run.activity.getString(R.string.view_order_button_text))
        settle({ run.activity.getString(R.string.confirm_order) in shown() })
        assertTrue(shown().toString(), shown().containsAll(listOf("Shop 4, Tariq Road", "Rice 5 kg", "3", "Rs. 5,250")))
        tap(run.activity.getString(R.string.confirm_order))
        settle({ runBlocking { mart().getOrderMetrics().body()!!.appOrderCount } == 1L })
        settle({ "catalogue" in route() })
        assertEquals(1L, runBlocking { mart().getOrderMetrics().body()!!.appOrderCount })
        // Back on the catalogue with the confirmation, and the cart emptied (no view-order button).
        assertEquals("obvaLiaFragment:catalogue", route())
        assertTrue(shown().toString(), run.activity.getString(R.string.order_confirmed) in shown())
        assertTrue(shown().toString(), run.activity.getString(R.string.view_order_button_text) !in shown())
    }

    @Test
    fun orderHistoryListsThePlacedOrderAndOpensItsDetail() {
        signedIn(withStore = true)
        val number = runBlocking {
            val user = run.session.khataUser!!.userId!!
            val tea = CreateOrderRequestDto.OrderItemDto("p-tea", "Tea 900 g", "PRODUCT", 1200, 1200, 2, CreateOrderRequestDto.OrderDiscountDetailDto(), "v-tea", "PACK", "", "b-estate", "c-drinks")
            mart().createOrder(CreateOrderRequestDto(CreateOrderRequestDto.OrderCustomerDto(user, "Asif Store", run.phone, "Shop 4, Tariq Road", null, null),
                listOf(tea), CreateOrderInput.OrderChannel.KHATA_APP, user, "device-1", emptyList(), 0.0, 0.0, "")).body()!!.orderNumber
        }
        run.start(Intent(Intent.ACTION_VIEW, Uri.parse("khata-app://easy-mart-order-history")))
        settle({ number in shown() })
        assertEquals("obvaLiaFragment:easy-mart-order-history", route())
        assertTrue(shown().toString(), shown().containsAll(listOf(number, "Rs. 2400.0")))
        tap(number)
        settle({ "Tea 900 g" in shown() })
        assertTrue(shown().toString(), shown().containsAll(listOf("ORDER NO $number", "Tea 900 g", "Rs. 2,400")))
    }

    @Test
    fun aStoreInACityTheShopDoesNotServeShowsServiceUnavailable() {
        signedIn(withStore = true, city = "Quetta")
        openShopTab()
        tap("Daal")
        settle({ route() == "obvaLiaFragment:service-unavailable" })
        assertEquals("obvaLiaFragment:service-unavailable", route())
        assertEquals(run.activity.getString(R.string.mart_service_unavailable_heading), shown().first())
    }
}
