/*
 * Builds a WalletViewModel over a wallet data source whose API is never reached, plus a
 * WalletSharedViewModel over wallet preferences. It then disposes a WalletResetHandler made from
 * the two. The test checks that disposing the handler clears the tooltip flag in storage and
 * raises the view model's reload flag.
 */
package app.eldavia

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.EventLogger
import app.platform.CollectionUtils
import app.wallet.storage.WalletPreferences
import app.wallet2.WalletUseCaseImpl
import app.walletapi.WalletService
import com.google.gson.Gson
import com.tech.bazaar.wallet.ui.base.WalletSharedViewModel
import com.tech.bazaar.wallet.ui.home.viewmodel.WalletViewModel
import compose.runtime.ErrorMapper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.UserPreferences
import remote.WalletDataSourceImpl
import retrofit2.Retrofit
import testing.FakeAndroidKeyStore
import testing.shopAnalytics

/** The wallet home's top-up tooltip shows until the home is first left. */
@RunWith(RobolectricTestRunner::class)
class WalletResetHandlerTest {

    @Test
    fun leavingTheWalletHomeMarksTheTopUpTooltipShown() {
        // The key store setup comes before WalletPreferences is built.
        FakeAndroidKeyStore.setup()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val preferences = WalletPreferences(app, CollectionUtils())
        // the wallet is not asked for here: its API is never called
        val api = Retrofit.Builder().baseUrl("http://localhost/").build().create(WalletService::class.java)
        val source = WalletDataSourceImpl(api, preferences)
        val model = WalletViewModel(
            app, WalletUseCaseImpl(source, ErrorMapper(Gson())), source,
            EventLogger(shopAnalytics(app, UserPreferences(app, CollectionUtils())).tracker)
        )
        val shared = WalletSharedViewModel(app, preferences)
        // On fresh preferences the tooltip flag starts as true.
        assertTrue(shared.featureConfigState.value)

        WalletResetHandler(shared, model).dispose()

        // A new shared model over new preferences reads false, so dispose saved the flag rather
        // than only changing it in memory.
        assertFalse(WalletSharedViewModel(app, WalletPreferences(app, CollectionUtils())).featureConfigState.value)
        // Dispose also asks the wallet home to reload the amount after password validation.
        assertTrue(model.reloadAmountOnPasswordValidation.value)
    }
}
