/*
 * Checks LoadCoinSharedViewModel.isValidAmount against the limits kept in a TopUpStateStore. The
 * store reaches the view model through TopUpViewStateImpl and TopUpFacade. One test stores a
 * payment method with its own minimum and maximum and selects it. The other leaves the store
 * empty, so the default bounds apply.
 */
package com.tech.bazaar.topup.ui.sydeto.load.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.EventLogger
import app.platform.CollectionUtils
import app.topup.api.TopUpApi
import app.topup.state.TopUpViewStateImpl
import com.tech.bazaar.topup.ui.topupoptions.enums.TopUpOptions
import com.tech.bazaar.topup.ui.topupoptions.enums.TopUpOptionsDetail
import app.topup.state.TopUpStateStore
import network.RetrofitModule
import okhttp3.OkHttpClient
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.PaymentMethod
import preferences.UserPreferences
import testing.FakeAndroidKeyStore
import testing.shopAnalytics
import topup.TopUpFacade
import topup.TopUpRemoteSourceImpl

/** The coins entered for a digital load stay within the chosen method's limits, or 500..20000 without one. */
@RunWith(RobolectricTestRunner::class)
class LoadCoinSharedViewModelTest {

    /**
     * Field initializers run top to bottom, so the keystore setup happens before the store,
     * preferences and analytics below are built.
     */
    private val app: Application = ApplicationProvider.getApplicationContext<Application>().also { FakeAndroidKeyStore.setup() }
    /**
     * This same store instance is handed to the view model, so whatever a test writes here is what
     * isValidAmount reads.
     */
    private val store = TopUpStateStore(app, CollectionUtils())
    private val api = RetrofitModule().provideRetrofit("http://127.0.0.1:9/", OkHttpClient()).create(TopUpApi::class.java)
    private val model = LoadCoinSharedViewModel(
        app, EventLogger(shopAnalytics(app, UserPreferences(app, CollectionUtils())).tracker), TopUpFacade(TopUpRemoteSourceImpl(api), TopUpViewStateImpl(store))
    )

    @Test
    fun amountOutsideTheMethodsLimitsIsRefused() {
        // The limits 100 and 25000 are inclusive: 100 and 25000 pass, while 99 and 25001 fail.
        store.topUpOption = TopUpOptions(arrayListOf(TopUpOptionsDetail(PaymentMethod.JAZZ_CASH, true, true, false, minTopUp = 100.0, maxTopUp = 25000.0)))
        store.selectedTopUpOption = PaymentMethod.JAZZ_CASH

        assertTrue(model.isValidAmount("100"))
        assertTrue(model.isValidAmount("25000"))
        assertFalse(model.isValidAmount("99"))
        assertFalse(model.isValidAmount("25001"))
        // Empty text and text with a thousands separator, such as 1,000, are both refused.
        assertFalse(model.isValidAmount(""))
        assertFalse(model.isValidAmount("1,000"))
    }

    @Test
    fun withoutAMethodTheDefaultLimitsApply() {
        // With no option stored, 500 and 20000 are the inclusive bounds: 499 and 20001 fail.
        assertFalse(model.isValidAmount("499"))
        assertTrue(model.isValidAmount("500"))
        assertTrue(model.isValidAmount("20000"))
        assertFalse(model.isValidAmount("20001"))
    }
}
