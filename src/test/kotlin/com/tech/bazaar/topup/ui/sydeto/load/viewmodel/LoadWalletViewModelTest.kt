/*
 * Runs the coin top-up path against the backend that WithStubBackend supplies, for a signed-in
 * session. One TopUpStateStore feeds the facade, which the load view model, the options repository
 * and the request history all share. The wallet use case talks to the wallet service. All of them
 * are built from the same session's services, so a load made through one shows up in the others.
 * Tests create the wallet where they check a balance. They then act and inspect the view model's
 * state, the wallet balance or the request list.
 */
package com.tech.bazaar.topup.ui.sydeto.load.viewmodel

import app.platform.CollectionUtils
import app.topup.api.TopUpApi
import app.topup.domain.RequestListUseCaseImpl
import app.topup.state.TopUpViewStateImpl
import app.wallet.storage.WalletPreferences
import app.wallet2.WalletUseCaseImpl
import app.walletapi.WalletService
import com.google.gson.Gson
import compose.runtime.ErrorMapper
import domain.TopUpOptionsRepositoryImpl
import kotlinx.coroutines.runBlocking
import app.topup.state.TopUpStateStore
import network.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.PaymentMethod
import payment.PaymentMode
import remote.WalletDataSourceImpl
import sydeto.status.PaymentLoadStatus
import testing.SignedInSession
import topup.TopUpFacade
import topup.TopUpRemoteSourceImpl
import wallet.WalletRepositoryImpl
import app.analytics4.AnalyticsTracker
import testing.WithStubBackend

/** Coins bought on the stand-in backend: a digital load raises the balance, a cash request waits for its agent. */
@RunWith(RobolectricTestRunner::class)
class LoadWalletViewModelTest : WithStubBackend() {

    private val shop = SignedInSession(backend, "Bilal")
    /**
     * Tests write the selected payment method and the zone here; the cash test shows the zone
     * reaching the created request.
     */
    private val store = TopUpStateStore(shop.app, CollectionUtils())
    private val facade = TopUpFacade(TopUpRemoteSourceImpl(shop.services.createSecondary(TopUpApi::class.java)), TopUpViewStateImpl(store))
    private val wallet = WalletUseCaseImpl(
        WalletDataSourceImpl(shop.services.createSecondary(WalletService::class.java), WalletPreferences(shop.app, CollectionUtils()).apply { user = shop.session.khataUser }),
        ErrorMapper(Gson())
    )
    /**
     * The request history goes through the same facade; it is how the tests see what a load or
     * cash request left on the backend.
     */
    private val history = RequestListUseCaseImpl(facade, ErrorMapper(Gson()), shop.eventLogger.tracker)

    @Test
    fun digitalLoadRaisesTheBalance() = runBlocking {
        // The wallet is created first so the balance read after the load has a wallet behind it.
        wallet.createOrFetchWallet()
        store.selectedTopUpOption = PaymentMethod.JAZZ_CASH
        val model = LoadWalletViewModel(shop.app, WalletRepositoryImpl(facade, Gson()))

        // The state is read right after this call with no waiting, so the outcome must already be
        // set when loadWallet returns.
        model.loadWallet("923001234567", 1500.0)

        assertEquals(PaymentLoadStatus.SUCCESS, model.walletState.value.data)
        assertEquals(1500.0, wallet.fetchWalletDetails().data!!.availableBalance, 0.0)
        // single() requires that the load left exactly one request, and it must be fulfilled for
        // the full 1500.
        val request = history.getRequestList().data!!.single()
        assertEquals(1500.0, request.fulfilledAmount, 0.0)
    }

    @Test
    fun refusedLoadFailsWithTheServersMessage() = runBlocking {
        val model = LoadWalletViewModel(shop.app, WalletRepositoryImpl(facade, Gson()))

        // The zero amount is refused by the backend. The Failure keeps the server's message and
        // still carries LOAD_FAILED as its data.
        model.loadWallet("923001234567", 0.0)

        val state = model.walletState.value
        assertTrue(state is Result.Failure)
        assertEquals("Amount must be positive", state.message)
        assertEquals(PaymentLoadStatus.LOAD_FAILED, state.data)
    }

    @Test
    fun cashRequestWaitsForTheAgentWithItsPin() = runBlocking {
        wallet.createOrFetchWallet()
        // The zone is set before submitting, so the created request carries ZONE-7.
        store.updateZoneId("ZONE-7")

        val created = TopUpOptionsRepositoryImpl(facade, Gson()).submit(PaymentMode.CASH, 2000.0, "Main Bazaar").data!!

        assertEquals("ZONE-7", created.zoneId)
        val request = history.getRequestList().data!!.single()
        assertEquals(created.topupNumber, request.topupNumber)
        assertEquals(created.pinCode, request.pinCode)
        // The cash request is listed with the same number and pin as the one created, but with
        // nothing fulfilled yet.
        assertEquals(0.0, request.fulfilledAmount, 0.0)
    }
}
