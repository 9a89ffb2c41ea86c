/*
 * Checks AirtimeSharedViewModel.validateAmount against a Telenor config carrying 50.0 and 5000.0,
 * with a coin balance set through updateBalance. Order matters: before any EasyLoadModel is placed
 * in userState, 100 reports MIN_AMOUNT. Only after the telco and the balance are set do the
 * expected bounds apply.
 */
package com.tech.bazaar.airtime.ui.base

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.airtime.load.EasyLoadModel
import app.airtime.load.LoadAmountValidity
import app.airtime.prefs.AirtimePreferences
import app.analytics.EventLogger
import app.model.enums.DiscountType
import app.model.enums.Telco
import app.model.enums.TelcoStatus
import app.platform.CollectionUtils
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.UserPreferences
import testing.FakeAndroidKeyStore
import testing.shopAnalytics
import wallet.BalanceState

/** The amount typed for an easyload: within the telco's limits and the coins the shop holds. */
@RunWith(RobolectricTestRunner::class)
class AirtimeAmountRulesTest {

    @Test
    fun amountIsCheckedAgainstCoinsAndTheTelcoLimits() {
        FakeAndroidKeyStore.setup()
        val app: Application = ApplicationProvider.getApplicationContext()
        val collectionUtils = CollectionUtils()
        val model = AirtimeSharedViewModel(
            AirtimePreferences(app, collectionUtils),
            EventLogger(shopAnalytics(app, UserPreferences(app, collectionUtils)).tracker),
        )
        // no telco chosen yet: nothing is loadable
        assertEquals(LoadAmountValidity.MIN_AMOUNT, model.validateAmount(100.0))

        // As the expected results below show, 20 falls under the 50.0 bound and 6000 falls over
        // the 5000.0 bound.
        val telco = TelcoConfig("1", Telco.TELENOR, "Telenor", TelcoStatus.ACTIVE, 2.0, DiscountType.PERCENTAGE, 50.0, 5000.0, emptyList(), false)
        model.userState.value = EasyLoadModel("U1", "03001234567", telco)
        model.updateBalance(BalanceState(1000.0))

        assertEquals(LoadAmountValidity.VALID, model.validateAmount(100.0))
        assertEquals(LoadAmountValidity.MIN_AMOUNT, model.validateAmount(20.0))
        // 1200 is inside the telco bounds but above the 1000 coins held, so the coin check is the
        // one that fails.
        assertEquals(LoadAmountValidity.INVALID_COINS, model.validateAmount(1200.0))
        model.updateBalance(BalanceState(10000.0))
        // With 10000 coins, 6000 passes the coin check and fails only on the 5000 bound.
        assertEquals(LoadAmountValidity.MAX_AMOUNT, model.validateAmount(6000.0))
    }
}
