package app.wallet2

import app.platform.CollectionUtils
import app.wallet.storage.WalletPreferences
import com.tech.bazaar.wallet.domain.entity.base.UserWallet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiResult
import testing.RunningApp
import testing.WithStubBackend
import testing.loadCoins

/** The shop's coins wallet at the backend: opened the first time, its balance kept on the phone; one the backend does not hold is refused with its message. */
@RunWith(RobolectricTestRunner::class)
class WalletUseCaseImplTest : WithStubBackend() {

    @Test
    fun firstOpenCreatesTheWalletAndKeepsItsBalance() = runBlocking {
        val run = RunningApp(backend)
        assertEquals(0.0, run.component.reminderProvider.get().createOrFetchWallet().data!!.availableBalance, 0.0)
        assertTrue(backend.logged("POST /v1/wallet -> 200"))
        // the wallet kept is opened again, with the coins the backend loaded since
        run.loadCoins(750.0)
        assertEquals(750.0, WalletPreferences(run.app, CollectionUtils()).wallet!!.availableBalance!!, 0.0)
    }

    @Test
    fun missingWalletGivesTheServerMessage() = runBlocking {
        val run = RunningApp(backend)
        // the phone keeps a wallet for this user that the backend never opened
        run.component.walletPreferencesProvider.get().apply { wallet = UserWallet(user!!.userId) }

        val result = run.component.reminderProvider.get().fetchWalletDetails()

        assertTrue(result is ApiResult.Error)
        assertEquals("No wallet", result.message)
        assertEquals(404, result.code)
    }
}
