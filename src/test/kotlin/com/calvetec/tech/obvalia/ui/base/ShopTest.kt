package com.calvetec.tech.obvalia.ui.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.fragment.NavHostFragment
import app.config.ConfigRepository
import app.di.AppComponent
import com.calvetec.tech.obvalia.data.datasource.remote.address.request.AddressRequestDto
import com.calvetec.tech.obvalia.data.datasource.remote.store.request.StoreCreationRequestDto
import com.google.android.material.tabs.TabLayout
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.main.view.fragment.MainFragment
import device.formatNumber
import kotlinx.coroutines.runBlocking
import mart.api.KhataMartApi
import com.calvetec.tech.obvalia.data.datasource.remote.order.request.CreateOrderRequestDto
import app.order.CreateOrderInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preferences.UserPreferences
import testing.LocationDevice
import testing.RunningApp
import testing.TariqRoadGeocoder
import testing.WithStubBackend
import testing.nodes
import testing.settle
import testing.shown
import testing.tap
import testing.tapIcon
import java.io.File

/** The shop tab as the program opens it against the stand-in backend: store, catalogue, products, cart, orders. */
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

    private fun route() = run.activity.resources.getResourceEntryName(run.nav.currentDestination!!.id) + ":" + run.nav.currentBackStackEntry?.arguments?.getString("route_id")

    private fun text(id: Int) = run.activity.getString(id)

    private fun shopTab(): TabLayout.Tab? {
        val main = (run.activity.supportFragmentManager.findFragmentById(R.id.fragmentNavigation) as NavHostFragment).childFragmentManager.primaryNavigationFragment as? MainFragment ?: return null
        val tabs = main.binding.tabLayout
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text == text(R.string.easy_mart) }
    }

    private fun openShopTab() {
        run.start()
        run.settle { shopTab() != null }
        shopTab()!!.select()
        run.settle { "Daal" in run.shown() }
    }

    /** A signed-in shopkeeper whose store the backend holds opens the shop tab and taps a category: the store is fetched. */
    private fun openCatalogue() {
        signedIn(withStore = true)
        openShopTab()
        run.tap("Daal")
        run.settle { "Staples" in run.shown() }
    }

    @Test
    fun openingTheShopFetchesTheStoreSavesItAndShowsItsCategories() {
        openCatalogue()
        assertEquals("obvaLiaFragment:catalogue", route())
        assertTrue(UserPreferences.userPreferences.getBoolean("is_store_exist", false))
        assertTrue(UserPreferences.userPreferences.getString("UserStore", "")!!.contains("Shop 4, Tariq Road"))
        assertTrue(run.shown().toString(), run.shown().containsAll(listOf("Staples", "Drinks")))
    }

    /** The shopkeeper turns down each permission the last dialog asked for (answered as Android answers an activity). */
    private fun denyPermissions() {
        val asked = shadowOf(run.activity).lastRequestedPermission
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(run.activity).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK, answer)
    }

    /**
     * No store yet: the shopkeeper turns GPS location down, so the map opens on the default place; the
     * device's geocoder names it, and confirming creates the store there and opens the catalogue.
     */
    @Test
    @Config(shadows = [TariqRoadGeocoder::class])
    fun withoutAStoreTheLocationSetOnTheMapCreatesTheStoreThere() {
        signedIn(withStore = false)
        openShopTab()
        denyPermissions() // the notifications the tabs asked for
        run.tap("Daal")
        run.settle { shadowOf(run.activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) }
        denyPermissions()
        run.settle { TariqRoadGeocoder.SHOP in run.shown() }
        assertEquals("obvaLiaFragment:onboarding_map_screen", route())
        denyPermissions() // the map asks again; turned down for good, it points to the settings
        assertTrue(run.settle { text(R.string.permission_denied_settings) in run.shown() })
        run.tap(text(R.string.address_confirm_karein_text))
        run.settle { "Staples" in run.shown() }
        assertEquals("obvaLiaFragment:catalogue", route())
        val store = runBlocking { mart().getStore().body()!! }
        assertEquals(listOf(TariqRoadGeocoder.SHOP, "Karachi"), listOf(store.addressResponseDto.address, store.addressResponseDto.city))
        assertEquals(24.8612, store.addressResponseDto.latitude, 1e-6)
    }

    /**
     * No store yet, the location granted: the shop finds the device by GPS, the map opens there and the
     * geocoder names the place; confirming creates the store at that address and position.
     */
    @Test
    @Config(instrumentedPackages = ["com.google.android.gms.location"], shadows = [LocationDevice::class, TariqRoadGeocoder::class])
    fun withoutAStoreTheGpsLocationIsNamedAndTheStoreCreatedThere() {
        LocationDevice.at(24.8138, 67.0301)
        signedIn(withStore = false)
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        openShopTab()
        run.tap("Daal")
        run.settle { LocationDevice.PLACE in run.shown() }
        assertEquals("obvaLiaFragment:onboarding_map_screen", route())
        run.tap(text(R.string.address_confirm_karein_text))
        run.settle { "Staples" in run.shown() }
        val store = runBlocking { mart().getStore().body()!! }.addressResponseDto
        assertEquals(listOf(LocationDevice.PLACE, "Karachi"), listOf(store.address, store.city))
        assertEquals(listOf(24.8138, 67.0301), listOf(store.latitude, store.longitude))
    }

    @Test
    fun aCategoryOpensItsSubCategoriesAndASubCategoryItsProducts() {
        openCatalogue()
        run.tap("Drinks")
        run.settle { "Tea" in run.shown() }
        assertEquals(listOf("Tea", "Drinks"), run.shown())
        run.tap("Tea")
        run.settle { "Tea 900 g" in run.shown() }
        assertTrue(run.shown().toString(), "Tea 900 g" in run.shown() && "Rice 5 kg" !in run.shown())
    }

    /** The product sheet is up (it offers to be dismissed only when it is shown). */
    private fun sheetShown() = run.nodes().any { it.config.contains(SemanticsActions.Dismiss) }

    /** Opens [product]'s sheet from the list or cart shown, once the last sheet has gone. */
    private fun openSheet(product: String) {
        run.settle { !sheetShown() }
        run.tap(product)
        run.settle { sheetShown() && run.shown().count { it == product } > 1 }
    }

    /** From the catalogue, the Staples list. */
    private fun openStaples() {
        run.tap("Staples")
        run.settle { "Salt 800 g" in run.shown() }
    }

    /** Adds [product] from the list shown (one, or more picked in its sheet). */
    private fun add(product: String, more: Int = 0) {
        openSheet(product)
        repeat(more) { run.tapIcon("PLUS_IMAGE") }
        run.tap(text(R.string.product_item_add_button_text))
        run.settle { text(R.string.view_order_button_text) in run.shown() && !sheetShown() }
    }

    /** From the catalogue: the Staples list, three bags of rice picked in the product sheet and added. */
    private fun addThreeBagsOfRice() {
        openCatalogue()
        openStaples()
        add("Rice 5 kg", more = 2)
    }

    @Test
    fun aProductAddedToTheCartIsCountedAndKeptInPreferences() {
        addThreeBagsOfRice()
        assertTrue(run.shown().toString(), run.shown().containsAll(listOf("Flour 10 kg", "Rice 5 kg", "Rs. 5,250", "1", text(R.string.view_order_button_text))))
        // The shop's shared view model writes the cart to preferences when the activity's view models end.
        run.activity.viewModelStore.clear()
        val kept = UserPreferences.userPreferences.getString("cartItem", "[]")!!
        assertTrue(kept, kept.contains("\"id\":\"p-rice\"") && kept.contains("\"quantity\":3"))
    }

    /** A product's picture goes to WhatsApp as a file of the app's FileProvider, with the product's title. */
    @Test
    fun aProductsPictureIsSharedThroughTheFileProvider() {
        openCatalogue()
        openStaples()
        openSheet("Salt 800 g")
        run.tapIcon("WHATSAPP_BUTTON")
        run.settle { shadowOf(run.activity).peekNextStartedActivity()?.action == Intent.ACTION_SEND_MULTIPLE }
        val sent = shadowOf(run.activity).nextStartedActivity
        assertEquals("com.whatsapp", sent.`package`)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Salt 800 g "))
        val picture = sent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.single()
        assertEquals(text(R.string.talnevik_file_provider), picture.authority)
        assertTrue(File(run.activity.cacheDir, picture.lastPathSegment!!).length() > 0)
    }

    @Test
    fun theCartShowsItsItemsAndPlacesTheOrder() {
        addThreeBagsOfRice()
        run.tap(text(R.string.view_order_button_text))
        run.settle { text(R.string.confirm_order) in run.shown() }
        assertTrue(run.shown().toString(), run.shown().containsAll(listOf("Shop 4, Tariq Road", "Rice 5 kg", "3", "Rs. 5,250")))
        run.tap(text(R.string.confirm_order))
        run.settle { runBlocking { mart().getOrderMetrics().body()!!.appOrderCount } == 1L }
        run.settle { "catalogue" in route() }
        assertEquals(1L, runBlocking { mart().getOrderMetrics().body()!!.appOrderCount })
        // Back on the catalogue with the confirmation, and the cart emptied (no view-order button).
        assertEquals("obvaLiaFragment:catalogue", route())
        assertTrue(run.shown().toString(), text(R.string.order_confirmed) in run.shown())
        assertTrue(run.shown().toString(), text(R.string.view_order_button_text) !in run.shown())
    }

    /**
     * In the cart, rice taken back to none leaves it; the three salts left (Rs. 270) are below the Rs. 1,000 minimum, so no
     * order is placed; the salt changed to twelve in its sheet shows 12 and Rs. 1,080.
     */
    @Test
    fun aProductRemovedOrChangedInTheCartIsShownAndAnOrderBelowTheMinimumIsRefused() {
        openCatalogue()
        openStaples()
        add("Salt 800 g", more = 2)
        add("Rice 5 kg")
        run.tap(text(R.string.view_order_button_text))
        run.settle { "Rice 5 kg" in run.shown() }
        // scrolled to the cart's end: two products, the refreshed total is their sum from the catalogue (3 x 90 + 1,750)
        run.nodes().first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
        assertTrue(run.shown().toString(), run.settle { "Rs. 2,020" in run.shown() })
        openSheet("Rice 5 kg")
        run.tapIcon("MINUS_IMAGE")
        run.tap(text(R.string.product_item_remove_button_text))
        run.settle { "Rs. 270" in run.shown() }
        assertTrue(run.shown().toString(), "Rs. 2,020" !in run.shown())
        run.tap(text(R.string.confirm_order))
        val refusal = run.activity.getString(R.string.min_order_value, 1000.formatNumber())
        run.settle { refusal in run.shown() }
        assertTrue(run.shown().toString(), run.activity.getString(R.string.order_more_item_message, 730L.formatNumber()) in run.shown())
        assertEquals(0L, runBlocking { mart().getOrderMetrics().body()!!.appOrderCount })

        openSheet("Salt 800 g")
        repeat(9) { run.tapIcon("PLUS_IMAGE") }
        run.tap(text(R.string.order_update))
        assertTrue(run.shown().toString(), run.settle { !sheetShown() && "Rs. 1,080" in run.shown() && "Rs. 270" !in run.shown() })
        assertTrue(run.shown().toString(), "12" in run.shown())
    }

    /** The cart's address changed on the map: the geocoder places the shop elsewhere, the backend keeps it, the cart shows it. */
    @Test
    @Config(shadows = [TariqRoadGeocoder::class])
    fun theCartsAddressIsChangedOnTheMap() {
        addThreeBagsOfRice()
        run.tap(text(R.string.view_order_button_text))
        run.settle { "Shop 4, Tariq Road" in run.shown() }
        run.tap("Shop 4, Tariq Road")
        run.settle { TariqRoadGeocoder.SHOP in run.shown() }
        run.tap(text(R.string.address_confirm_karein_text))
        run.settle { run.shown().none { it.equals(text(R.string.address_confirm_karein_text), ignoreCase = true) } }
        assertTrue(run.shown().toString(), run.shown().containsAll(listOf(TariqRoadGeocoder.SHOP, text(R.string.confirm_order))))
        assertEquals(TariqRoadGeocoder.SHOP, runBlocking { mart().getStore().body()!!.addressResponseDto.address })
    }

    /** The cart's link with nothing in the cart goes back to the shop tab. */
    @Test
    fun theCartLinkWithAnEmptyCartReturnsToTheShop() {
        signedIn(withStore = true)
        run.start(Intent(Intent.ACTION_VIEW, Uri.parse("khata-app://easy-mart-cart")))
        run.settle { "Daal" in run.shown() }
        assertEquals("mainFragment:null", route())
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
        run.settle { number in run.shown() }
        assertEquals("obvaLiaFragment:easy-mart-order-history", route())
        // the row's date and amount as the order's detail shows them (its title the date)
        val date = run.shown().single { it.endsWith("  OPEN") }.removeSuffix("  OPEN")
        assertTrue(run.shown().toString(), "Rs. 2,400" in run.shown())
        run.tap(number)
        run.settle { "Tea 900 g" in run.shown() }
        assertTrue(run.shown().toString(), run.shown().containsAll(listOf(date, "ORDER NO $number", "Tea 900 g", "Rs. 2,400")))
    }

    @Test
    fun aStoreInACityTheShopDoesNotServeShowsServiceUnavailable() {
        signedIn(withStore = true, city = "Quetta")
        openShopTab()
        run.tap("Daal")
        run.settle { route() == "obvaLiaFragment:service-unavailable" }
        assertEquals("obvaLiaFragment:service-unavailable", route())
        assertEquals(text(R.string.mart_service_unavailable_heading), run.shown().first())
    }
}
