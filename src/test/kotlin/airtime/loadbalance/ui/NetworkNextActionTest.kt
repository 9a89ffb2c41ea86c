/*
 * Drives the easyload network step. It fetches the telcos from the stub backend, selects the first
 * one, then runs NetworkNextAction once with a ten-digit number and once with an eleven-digit one.
 * A real NavHostController with both step routes records where the action navigates. The shared
 * view model's userState shows what was stored.
 */
package airtime.loadbalance.ui

import airtime.api.AirtimeService
import airtime.easyload.EasyLoadUseCaseImpl
import airtime.repository.AirtimeLocalSourceImpl
import airtime.repository.AirtimeRepositoryImpl
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.airtime.prefs.AirtimePreferences
import app.airtime.usecase.AirtimeUseCaseImpl
import app.model.enums.Telco
import app.platform.CollectionUtils
import com.google.gson.Gson
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel
import compose.runtime.ErrorMapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import remote.AirtimeRemoteSourceImpl
import result2.ApiResult
import testing.SignedInSession
import testing.WithStubBackend

/** The easyload network step: the telcos come from the backend; Next needs an 11-digit number and a network. */
@RunWith(RobolectricTestRunner::class)
class NetworkNextActionTest : WithStubBackend() {

    @Test
    fun nextStoresTheNumberAndNetworkOnlyWhenBothAreValid() {
        val shop = SignedInSession(backend, "Kamran")
        val airtimeService = shop.services.createSecondary(AirtimeService::class.java)
        val remote = AirtimeRepositoryImpl(AirtimeLocalSourceImpl(shop.session.userPreferences, Gson()), AirtimeRemoteSourceImpl(airtimeService))
        val loads = LoadBalanceViewModel(shop.app, AirtimeUseCaseImpl(remote, ErrorMapper(Gson())), EasyLoadUseCaseImpl(remote, ErrorMapper(Gson())), shop.eventLogger, airtimeService)
        val shared = AirtimeSharedViewModel(AirtimePreferences(shop.app, CollectionUtils()), shop.eventLogger)
        // fetchBalance suspends, so it runs under runBlocking. Its DataResult becomes a ListResult
        // after loadNetworks, so the state changes type between the two calls.
        runBlocking { loads.fetchBalance() }
        assertTrue(loads.balanceState.value is ApiResult.DataResult)
        loads.loadNetworks()
        assertTrue(loads.balanceState.value is ApiResult.ListResult)
        // The telco list is held in state as the screen holds it; network keeps the first id for
        // the final check.
        val telcos = mutableStateOf<List<TelcoConfig>?>(loads.balanceState.value.data)
        val network = telcos.value!!.first().telcoId

        // The ComposeNavigator is added before the graph is set, because composable destinations
        // need it.
        val nav = NavHostController(shop.app).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "airtime_load_balance_network_screen") {
                composable("airtime_load_balance_network_screen") {}
                composable("airtime_load_balance_amount_screen") {}
            }
        }
        // "0300123456" has ten digits, so the handler below leaves valid false.
        val phone = mutableStateOf("0300123456")
        val valid = mutableStateOf(false)
        val selected = mutableStateOf<Telco?>(null)
        PhoneNumberInputHandler(phone, valid).invoke("0300123456")
        NetworkSelectedHandler(selected, loads).invoke(telcos.value!!.first())
        NetworkNextAction(shop.app, valid, selected, telcos, phone, nav, shared, loads).invoke()
        // Runs work posted to the main looper, such as the toast and any navigation.
        ShadowLooper.idleMainLooper()
        // ten digits: refused with a toast, nothing stored, no step forward
        assertNull(shared.userState.value)
        // The controller is still on the start route.
        assertEquals("airtime_load_balance_network_screen", nav.currentDestination?.route)

        // Eleven digits, so the handler sets valid to true.
        PhoneNumberInputHandler(phone, valid).invoke("03001234567")
        NetworkNextAction(shop.app, valid, selected, telcos, phone, nav, shared, loads).invoke()
        ShadowLooper.idleMainLooper()
        // Both the typed number and the selected telco's config are now stored, and the controller
        // has moved to the amount route.
        assertEquals("03001234567", shared.userState.value?.phoneNumber)
        assertEquals(network, shared.userState.value?.telcoConfig?.telcoId)
        assertEquals("airtime_load_balance_amount_screen", nav.currentDestination?.route)
    }
}
