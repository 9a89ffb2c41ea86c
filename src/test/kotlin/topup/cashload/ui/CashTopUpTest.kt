package topup.cashload.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import com.tech.bazaar.talnevik.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlinx.coroutines.runBlocking
import mart.api.KhataMartApi
import com.calvetec.tech.obvalia.data.datasource.remote.address.request.AddressRequestDto
import com.calvetec.tech.obvalia.data.datasource.remote.store.request.StoreCreationRequestDto
import testing.LocationDevice
import testing.TariqRoadGeocoder
import testing.RunningApp
import testing.WithStubBackend
import testing.fetchFeatures
import testing.openWalletTab
import testing.settle
import testing.shown
import testing.tap
import testing.type

@RunWith(RobolectricTestRunner::class)
class CashTopUpTest : WithStubBackend() {

    /**
     * Job 4: cash through an agent picked on the method sheet; the shop has no store yet and the location is
     * refused, so its address is confirmed by hand and the store created; the coins asked for are requested
     * at the backend, whose number and code the request shows, and the request heads the request history.
     */
    @Test
    fun aCashRequestCreatesTheShopsStoreAndIsListed() {
        val run = RunningApp(backend)
        confirmAddressOfANewShop(run)

        assertTrue(run.shown().toString(), run.settle { run.activity.getString(R.string.coins_amount) in run.shown() })
        run.type("1000")
        run.tap(run.activity.getString(R.string.confirm))
        assertTrue(run.shown().toString(), run.settle { run.activity.getString(R.string.coin_request_shukriya) in run.shown() })
        val detail = run.shown()
        assertTrue(detail.toString(), detail.any { it.startsWith("Request # TU") })
        val code = detail[detail.indexOf(run.activity.getString(R.string.code)) + 1]
        assertTrue(detail.toString(), "Rs. 1,000" in detail)

        run.tap(run.activity.getString(R.string.coins_request_dekhein))
        assertTrue(run.shown().toString(), run.settle { "Code: $code" in run.shown() })
        assertTrue(run.shown().toString(), "Rs. 1,000" in run.shown())
    }

    /**
     * Tez Cash, offered while the backend reports it available: 1,000 coins asked for and confirmed by a shop whose
     * store the backend holds (registered in the shop tab; it confirms its address first) reach the backend as a
     * Tez Cash request, which heads the request history and opens as one.
     */
    @Test
    fun aTezCashRequestReachesTheBackendAndIsListed() {
        val run = RunningApp(backend)
        runBlocking {
            run.component.servicesProvider.get().createPrimary(KhataMartApi::class.java).createStore(StoreCreationRequestDto("Asif Store", "Asif", run.phone, "KIRYANA",
                StoreCreationRequestDto.UserRequestDto(run.session.khataUser!!.userId!!), AddressRequestDto("Shop 4, Tariq Road", 24.87, 67.06, "Karachi")))
        }
        run.fetchFeatures()
        run.start()
        run.openWalletTab()
        assertTrue(run.settle { run.activity.cashJazzAvailable != null })
        run.tap(run.activity.getString(R.string.load_coin_button_text))
        run.settle { run.activity.getString(R.string.option_sheet_title) in run.shown() }
        run.tap(run.activity.getString(R.string.payment_method_tez_cash))
        assertTrue(run.shown().toString(), run.settle { run.activity.getString(R.string.load_tez_cash) in run.shown() })
        run.type("1000")
        run.tap(run.activity.getString(R.string.confirm))
        assertTrue(run.shown().toString(), run.settle { run.activity.getString(R.string.jee) in run.shown() })
        run.tap(run.activity.getString(R.string.jee))
        assertTrue(run.shown().toString(), run.settle { run.shown().any { it.equals(run.activity.getString(R.string.address_confirm_karein_text), ignoreCase = true) } })
        run.tap(run.activity.getString(R.string.address_confirm_karein_text))
        assertTrue(run.shown().toString(), run.settle { run.activity.getString(R.string.coin_request_shukriya) in run.shown() })
        assertTrue(run.shown().toString(), "Rs. 1,000" in run.shown())

        run.tap(run.activity.getString(R.string.coins_request_dekhein))
        assertTrue(run.shown().toString(), run.settle { "Rs. 1,000" in run.shown() })
        run.tap("Rs. 1,000")
        assertTrue(run.shown().toString(), run.settle { run.activity.getString(R.string.tez_cash_request_title) in run.shown() })
    }

    /**
     * Job 4 with the location granted: the shop with no store is found by GPS, the geocoder names the place,
     * and the store is created there before the coins are asked for.
     */
    @Test
    @Config(instrumentedPackages = ["com.google.android.gms.location"], shadows = [LocationDevice::class, TariqRoadGeocoder::class])
    fun withTheLocationGrantedTheStoreIsCreatedAtTheGpsAddress() {
        LocationDevice.at(24.8138, 67.0301)
        val run = RunningApp(backend)
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        buyCoinsAsANewShop(run)
        assertTrue(run.shown().toString(), run.settle { run.activity.getString(R.string.coins_amount) in run.shown() })
        val store = runBlocking { run.component.servicesProvider.get().createPrimary(KhataMartApi::class.java).getStore().body()!! }.addressResponseDto
        assertEquals(listOf(LocationDevice.PLACE, "Karachi", 24.8138, 67.0301), listOf(store.address, store.city, store.latitude, store.longitude))
    }

    /**
     * An agent's cash picked on the wallet tab's method sheet by a shop with no store; the location refused,
     * the address is confirmed by hand ([servedTowns] in place of the towns the backend serves, if given).
     */
    private fun confirmAddressOfANewShop(run: RunningApp, servedTowns: List<String>? = null) {
        buyCoinsAsANewShop(run, servedTowns)
        // no store at the backend: the location is asked for, and refused
        assertTrue(run.settle { Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(run.activity).lastRequestedPermission?.requestedPermissions.orEmpty() })
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), run.refusePermissionDialog())
        assertTrue(run.shown().toString(), run.settle { run.shown().any { it.equals(run.activity.getString(R.string.address_confirm_karein_text), ignoreCase = true) } })
        run.tap(run.activity.getString(R.string.address_confirm_karein_text))
    }

    /** A shop with no store picks an agent's cash on the wallet tab's method sheet and taps to buy coins. */
    private fun buyCoinsAsANewShop(run: RunningApp, servedTowns: List<String>? = null) {
        run.fetchFeatures()
        run.start()
        // the tabs ask for notifications first
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), run.refusePermissionDialog())
        run.openWalletTab()
        assertTrue(run.settle { run.activity.cashJazzAvailable != null && run.session.availableTowns == listOf("T1") })
        servedTowns?.let { run.session.availableTowns = it }
        run.tap(run.activity.getString(R.string.load_coin_button_text))
        run.settle { run.activity.getString(R.string.option_sheet_title) in run.shown() }
        run.tap(run.activity.getString(R.string.payment_method_bazaar))
        assertTrue(run.shown().toString(), run.settle { run.activity.getString(R.string.store_create_onboarding_text) in run.shown() })

        run.tap(run.activity.getString(R.string.coins_khareedein))
    }

    /** A shop in a town that cash top-up does not serve is told so once its store is made, and may change its location. */
    @Test
    fun aShopOutsideTheServedTownsIsToldTheServiceIsUnavailable() {
        val run = RunningApp(backend)
        confirmAddressOfANewShop(run, servedTowns = listOf("T9"))
        assertTrue(run.shown().toString(), run.settle { run.activity.getString(R.string.service_unavailable_heading) in run.shown() })
        run.tap(run.activity.getString(R.string.change_location))
        assertTrue(run.shown().toString(), run.settle { run.shown().any { it.equals(run.activity.getString(R.string.address_confirm_karein_text), ignoreCase = true) } })
    }

    /** The user refuses the permission dialog that is open (Android shows one at a time): every permission it asks for; returns them. */
    private fun RunningApp.refusePermissionDialog(): List<String> {
        val dialog = shadowOf(activity).nextStartedActivityForResult
        val names = dialog.intent.getStringArrayExtra(PERMISSIONS)!!
        shadowOf(activity).receiveResult(dialog.intent, Activity.RESULT_OK, Intent().putExtra(PERMISSIONS, names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { PackageManager.PERMISSION_DENIED }))
        idle()
        return names.toList()
    }

    private companion object {
        const val PERMISSIONS = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
    }
}
