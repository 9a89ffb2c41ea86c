/*
 * Signs a user in against the test backend and builds the airtime package repository and a wallet
 * use case on the secondary services. The wallet is created or fetched first, and a Jazz package
 * is picked by name from the loaded package types. Buying that package through
 * InitiatePackageCoroutine must leave a server-error result that still carries a failed
 * transaction and the server's message.
 */
package app.packages.viewmodel

import airtime.api.AirtimeService
import airtime.repository.AirtimeLocalSourceImpl
import airtime.repository.AirtimeRepositoryImpl
import app.model.enums.Telco
import app.platform.CollectionUtils
import app.wallet.storage.WalletPreferences
import app.wallet2.WalletUseCaseImpl
import app.walletapi.WalletService
import com.google.gson.Gson
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageDetailViewModel
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackagesTypeViewModel
import compose.runtime.ErrorMapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import packages.PackageRepositoryImpl
import remote.AirtimeRemoteSourceImpl
import remote.WalletDataSourceImpl
import result2.ApiResult
import testing.SignedInSession
import transaction.TransactionStatus
import testing.WithStubBackend

/** A bundle beyond the wallet's coins is refused with the server's message (one bought from the airtime home: AirtimeScreensTest). */
@RunWith(RobolectricTestRunner::class)
class InitiatePackageCoroutineTest : WithStubBackend() {

    /**
     * A single signed-in session supplies the services, preferences, app and event logger used by
     * every object below.
     */
    private val shop = SignedInSession(backend, "Kamran")
    private val airtimeService = shop.services.createSecondary(AirtimeService::class.java)
    /**
     * Packages are read through a repository that combines local storage in the session's
     * preferences with the remote airtime service.
     */
    private val packages = PackageRepositoryImpl(
        AirtimeRepositoryImpl(AirtimeLocalSourceImpl(shop.session.userPreferences, Gson()), AirtimeRemoteSourceImpl(airtimeService)), Gson()
    )
    /**
     * The wallet preferences take the session's user, so the wallet calls act for that signed-in
     * user.
     */
    private val wallet = WalletUseCaseImpl(
        WalletDataSourceImpl(shop.services.createSecondary(WalletService::class.java), WalletPreferences(shop.app, CollectionUtils()).apply { user = shop.session.khataUser }),
        ErrorMapper(Gson())
    )

    /**
     * The package types are loaded for JAZZ inside the calling coroutine scope, then the first
     * package with the given name is picked; !! and first() throw if none loaded.
     */
    private fun chooseJazzPackage(name: String) = runBlocking {
        val types = PackagesTypeViewModel(shop.app, packages, shop.eventLogger)
        LoadPackageTypeCoroutine(types, Telco.JAZZ).invoke(this)
        (types.packagesState.value.data!!).first { it.name == name }
    }

    @Test
    fun packageBeyondTheBalanceIsRefusedWithTheServersMessage() = runBlocking {
        // The wallet is created or fetched before the purchase, so the refusal comes from the
        // balance check.
        wallet.createOrFetchWallet()
        val model = PackageDetailViewModel(shop.app, packages, shop.eventLogger, airtimeService)

        // The package is bought for the given number, with the telco passed as the string "JAZZ".
        InitiatePackageCoroutine(model, "03001234567", "JAZZ", chooseJazzPackage("Daily Data")).invoke(this)

        assertTrue(model.resultState.value is ApiResult.ServerError)
        // A server error still carries the transaction data, marked FAILURE and holding the
        // server's message.
        assertEquals(TransactionStatus.FAILURE, model.resultState.value.data!!.status)
        assertEquals("Insufficient balance", model.resultState.value.data!!.errorMessage)
    }
}
