/*
 * Runs a confirmed easyload end to end against the stub backend. A wallet is made and credited
 * through a top-up request, then the telco list is fetched and its JAZZ entry is used for the load
 * details. confirmLoad runs twice with the same details, and the wallet balance read after each
 * call shows what was paid.
 */
package airtime.loadbalance.ui

import airtime.api.AirtimeService
import airtime.easyload.EasyLoadUseCaseImpl
import airtime.repository.AirtimeLocalSourceImpl
import airtime.repository.AirtimeRepositoryImpl
import app.airtime.load.EasyLoadModel
import app.airtime.usecase.AirtimeUseCaseImpl
import app.model.enums.Telco
import app.platform.CollectionUtils
import app.topup.api.TopUpApi
import app.wallet.storage.WalletPreferences
import app.wallet2.WalletUseCaseImpl
import app.walletapi.WalletService
import com.google.gson.Gson
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel
import com.tech.bazaar.topup.data.remote.topup.request.TopUpRequestModel
import compose.runtime.ErrorMapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.AirtimeRemoteSourceImpl
import remote.WalletDataSourceImpl
import result2.ApiResult
import testing.SignedInSession
import testing.WithStubBackend

/** The confirmed easyload: the amount is loaded onto the number and paid with coins; an amount under the telco's minimum is refused. */
@RunWith(RobolectricTestRunner::class)
class ConfirmLoadTest : WithStubBackend() {

    @Test
    fun confirmedLoadIsPaidWithCoinsAndAnAmountOutOfLimitsIsRefused() = runBlocking {
        val shop = SignedInSession(backend, "Kamran")
        val airtimeService = shop.services.createSecondary(AirtimeService::class.java)
        val remote = AirtimeRepositoryImpl(AirtimeLocalSourceImpl(shop.session.userPreferences, Gson()), AirtimeRemoteSourceImpl(airtimeService))
        val loads = LoadBalanceViewModel(shop.app, AirtimeUseCaseImpl(remote, ErrorMapper(Gson())), EasyLoadUseCaseImpl(remote, ErrorMapper(Gson())), shop.eventLogger, airtimeService)
        val wallet = WalletUseCaseImpl(
            WalletDataSourceImpl(shop.services.createSecondary(WalletService::class.java), WalletPreferences(shop.app, CollectionUtils()).apply { user = shop.session.khataUser }),
            ErrorMapper(Gson())
        )
        // The wallet is made before the top-up request is sent.
        wallet.createOrFetchWallet()
        shop.services.createSecondary(TopUpApi::class.java).createDigitalRequest("JAZZ_CASH", TopUpRequestModel("923001234567", 1000.0))
        // fetchBalance fills balanceState with the backend's telco configs; first throws
        // NoSuchElementException if none is JAZZ.
        loads.fetchBalance()
        val jazz = loads.balanceState.value.data!!.first { it.telcoId == Telco.JAZZ }
        val details = EasyLoadModel("U1", "03001234567", jazz)

        confirmLoad(details, loads, "200")
        assertTrue(loads.easyLoadState.value is ApiResult.DataResult)
        // 1000 − 200 = 800: the whole amount is taken from the coins.
        assertEquals(800.0, wallet.fetchWalletDetails().data!!.availableBalance, 0.0)

        // The second, smaller amount ends in ServerError, and the balance stays at 800.
        confirmLoad(details, loads, "20")
        assertTrue(loads.easyLoadState.value is ApiResult.ServerError)
        assertEquals(800.0, wallet.fetchWalletDetails().data!!.availableBalance, 0.0)
    }
}
