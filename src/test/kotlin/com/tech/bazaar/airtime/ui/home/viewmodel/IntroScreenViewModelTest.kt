/*
 * Walks the airtime home view model through a signed-in shop on the stub backend. The history
 * starts empty. Then a wallet is created, a top-up of 1000 is requested and a 200 Jazz easyload is
 * made through the real use cases, after which the totals and one history page reflect that load.
 * The use cases and the model share one AirtimeRepositoryImpl, so the model reads back what the
 * easyload wrote. Each reset call is checked for returning its state to a starting value.
 */
package com.tech.bazaar.airtime.ui.home.viewmodel

import airtime.TransactionHistoryUseCaseImpl
import airtime.api.AirtimeService
import airtime.easyload.EasyLoadUseCaseImpl
import airtime.repository.AirtimeLocalSourceImpl
import airtime.repository.AirtimeRepositoryImpl
import airtime.theme.DateFormat
import app.airtime.load.EasyLoadModel
import app.airtime.usecase.AirtimeUseCaseImpl
import app.model.enums.Telco
import app.platform.CollectionUtils
import app.topup.api.TopUpApi
import app.wallet.storage.WalletPreferences
import app.wallet2.WalletUseCaseImpl
import app.walletapi.WalletService
import com.google.gson.Gson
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

/** The airtime home: sales and profit totals and the history of loads, from the backend. */
@RunWith(RobolectricTestRunner::class)
class IntroScreenViewModelTest : WithStubBackend() {

    @Test
    fun homeShowsTheTotalsAndTheHistoryOfLoads() = runBlocking {
        val shop = SignedInSession(backend, "Kamran")
        val remote = AirtimeRepositoryImpl(
            AirtimeLocalSourceImpl(shop.session.userPreferences, Gson()),
            AirtimeRemoteSourceImpl(shop.services.createSecondary(AirtimeService::class.java)),
        )
        val airtime = AirtimeUseCaseImpl(remote, ErrorMapper(Gson()))
        val model = IntroScreenViewModel(shop.app, airtime, TransactionHistoryUseCaseImpl(remote, ErrorMapper(Gson())), shop.eventLogger)

        // Before any load exists, the first page yields Empty.
        model.loadHistory(0)
        assertTrue(model.uiState.value is HistoryUiState.Empty)

        // The wallet is created and funded before the easyload is initiated.
        WalletUseCaseImpl(
            WalletDataSourceImpl(shop.services.createSecondary(WalletService::class.java), WalletPreferences(shop.app, CollectionUtils()).apply { user = shop.session.khataUser }),
            ErrorMapper(Gson())
        ).createOrFetchWallet()
        shop.services.createSecondary(TopUpApi::class.java).createDigitalRequest("JAZZ_CASH", TopUpRequestModel("923001234567", 1000.0))
        // The Jazz config is taken from the telco list the backend serves, not built by hand.
        val jazz = airtime.getTelcoConfigurations().data!!.first { it.telcoId == Telco.JAZZ }
        EasyLoadUseCaseImpl(remote, ErrorMapper(Gson())).initiateEasyLoad("200", EasyLoadModel("U1", "03001234567", jazz))

        model.loadIntroData()
        val totals = (model.historyState.value as ApiResult.DataResult).data!!
        // sales counts the single 200 load.
        assertEquals(200.0, totals.sales!!, 0.0)
        model.resetUiState()
        // resetUiState puts historyState back to Loading.
        assertTrue(model.historyState.value is ApiResult.Loading)

        model.loadHistory(0)
        val page = model.uiState.value as HistoryUiState.Loaded
        assertEquals(listOf("03001234567"), page.items.map { it.retailorCustomerNumber })
        // The one load fits on the first page, so hasMore is false.
        assertEquals(false, page.hasMore)
        // groupHistory puts the single loaded item into one day group.
        assertEquals(1, IntroScreenViewModel.groupHistory(page.items, DateFormat("dd MMM yyyy")).values.single().size)
        model.resetHistoryState()
        assertTrue(model.uiState.value is HistoryUiState.Initial)
    }
}
