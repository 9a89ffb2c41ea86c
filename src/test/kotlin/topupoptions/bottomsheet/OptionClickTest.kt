/*
 * Drives handleOptionClick against the real TopUpOptionsViewModel, which is built over a
 * TopUpStateStore, a Retrofit API that is never called and the shop analytics tracker. The
 * NavController is wrapped around Host, which only records the bundles given to clearState. Each
 * test then checks four outcomes: how often the close lambda ran, the bundles Host recorded, the
 * events posted on the default EventBus and the latest toast.
 */
package topupoptions.bottomsheet

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.analytics.EventLogger
import app.platform.CollectionUtils
import app.topup.api.TopUpApi
import app.topup.config.TopUpConfigOptionUseCaseImpl
import app.topup.state.TopUpViewStateImpl
import com.google.gson.Gson
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.topup.domain.entity.UserWallet
import com.tech.bazaar.topup.ui.navigator.TopUpNavigator
import com.tech.bazaar.topup.ui.topupoptions.enums.TopUpOptionsDetail
import com.tech.bazaar.topup.ui.topupoptions.bottomsheet.viewmodel.TopUpOptionsViewModel
import compose.runtime.ErrorMapper
import lanvono.BaseEvent
import app.topup.state.TopUpStateStore
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import payment.PaymentMethod
import preferences.UserPreferences
import retrofit2.Retrofit
import testing.FakeAndroidKeyStore
import testing.shopAnalytics
import topup.TopUpFacade
import topup.TopUpRemoteSourceImpl

/** A tap on an option of the top-up options sheet: a disabled Tez Cash stays, any other goes to top-up. */
@RunWith(RobolectricTestRunner::class)
class OptionClickTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Property initializers and init blocks run in declaration order, so the fake keystore is set
     * up before the store, preferences and model below are constructed.
     */
    init {
        FakeAndroidKeyStore.setup()
    }

    /** The host activity's side of the sheet: the top-up it is asked to open. */
    class Host(base: Context) : ContextWrapper(base), TopUpNavigator {
        /**
         * Collects every bundle, so opened.single() in a test asserts that exactly one top-up was
         * opened.
         */
        val opened = ArrayList<Bundle>()
        override fun clearState(bundle: Bundle) { opened += bundle }
        /**
         * Only clearState records a bundle; the other navigator calls are no-ops.
         */
        override fun onBundle(bundle: Bundle) = Unit
        override fun saveState(bundle: Bundle, isClearCache: Boolean) = Unit
        override fun persistState(bundle: Bundle, isClearCache: Boolean) = Unit
    }

    /**
     * Collects every BaseEvent delivered to it from the default EventBus.
     */
    class Events {
        val seen = ArrayList<BaseEvent>()
        @Subscribe
        fun on(event: BaseEvent) { seen += event }
    }

    private val host = Host(app)
    private val events = Events().also { EventBus.getDefault().register(it) }
    /**
     * This same store goes to both the model and handleOptionClick, so values a test sets on it
     * reach the bundle that is opened.
     */
    private val store = TopUpStateStore(app, CollectionUtils())
    // the options' source is not asked here: its API is never called
    private val api = Retrofit.Builder().baseUrl("http://localhost/").build().create(TopUpApi::class.java)
    private val model = TopUpOptionsViewModel(
        app, EventLogger(shopAnalytics(app, UserPreferences(app, CollectionUtils())).tracker),
        TopUpConfigOptionUseCaseImpl(TopUpFacade(TopUpRemoteSourceImpl(api), TopUpViewStateImpl(store)), ErrorMapper(Gson())), store
    )
    /**
     * Counts calls to the close lambda passed to handleOptionClick.
     */
    private var closed = 0

    @After
    fun unregister() = EventBus.getDefault().unregister(events)

    /**
     * Only the method and enabled flag vary; the limits are fixed at 100.0 to 20000.0.
     */
    private fun option(method: PaymentMethod, enabled: Boolean) =
        TopUpOptionsDetail(method, isEnabled = enabled, isAvailable = true, isShow = false, minTopUp = 100.0, maxTopUp = 20000.0)

    @Test
    fun pickedOptionClosesTheSheetAndOpensTopUpWithIt() {
        // For example, a wallet of 750.0 and zone "ZONE-1" come back in the bundle as user_wallet
        // 750.0 and zoneId "ZONE-1".
        store.userWallet = UserWallet(750.0)
        store.zoneId = "ZONE-1"

        handleOptionClick(NavController(host), store, model, option(PaymentMethod.TEZ_CASH, enabled = true)) { closed++ }

        assertEquals(1, closed)
        val bundle = host.opened.single()
        assertEquals("TEZ_CASH", bundle.getString("topUpOption"))
        assertEquals(750.0, bundle.getDouble("user_wallet"), 0.0)
        assertEquals("ZONE-1", bundle.getString("zoneId"))
        val event = events.seen.single()
        assertEquals("topup_type_clicked", event.event)
        // The status parameter is present as the string "null", not absent.
        assertEquals(mapOf("type" to "TEZ_CASH", "Tez_Cash Status" to "null"), event.params)
    }

    @Test
    fun disabledTezCashSaysWhyAndKeepsTheSheetOpen() {
        handleOptionClick(NavController(host), store, model, option(PaymentMethod.TEZ_CASH, enabled = false)) { closed++ }

        // A disabled Tez Cash only shows this toast: the close lambda is not called, nothing is
        // opened and no event is posted.
        assertEquals(app.getString(R.string.tez_cash_disabled_message), ShadowToast.getTextOfLatestToast())
        assertEquals(0, closed)
        assertTrue(host.opened.isEmpty())
        assertTrue(events.seen.isEmpty())
    }
}
