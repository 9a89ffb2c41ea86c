/*
 * Drives the easyload amount step with real airtime view models over the stub backend. The first
 * test calls AmountDoneButtonAction twice on one shared view model, first with an amount the
 * balance covers and then with one past it, and checks that the refusal leaves the earlier load
 * details untouched. The second test feeds LoadAmountInputHandler a sequence of texts, as the
 * amount field would.
 */
package airtime.loadbalance.ui

import airtime.api.AirtimeService
import airtime.easyload.EasyLoadUseCaseImpl
import airtime.repository.AirtimeLocalSourceImpl
import airtime.repository.AirtimeRepositoryImpl
import androidx.compose.runtime.mutableStateOf
import app.airtime.load.EasyLoadModel
import app.airtime.load.LoadAmountValidity
import app.airtime.prefs.AirtimePreferences
import app.airtime.usecase.AirtimeUseCaseImpl
import app.model.enums.DiscountType
import app.model.enums.Telco
import app.model.enums.TelcoStatus
import app.platform.CollectionUtils
import com.google.gson.Gson
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel
import compose.runtime.ErrorMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.AirtimeRemoteSourceImpl
import testing.SignedInSession
import wallet.BalanceState
import testing.WithStubBackend

/** The easyload amount step: a valid amount sets the number's load details for the confirm step; one past the coins is refused. */
@RunWith(RobolectricTestRunner::class)
class AmountDoneButtonActionTest : WithStubBackend() {

    @Test
    fun amountDoneSetsTheLoadDetailsOrIsRefused() {
        val shop = SignedInSession(backend, "Kamran")
        val airtimeService = shop.services.createSecondary(AirtimeService::class.java)
        val remote = AirtimeRepositoryImpl(AirtimeLocalSourceImpl(shop.session.userPreferences, Gson()), AirtimeRemoteSourceImpl(airtimeService))
        val loads = LoadBalanceViewModel(shop.app, AirtimeUseCaseImpl(remote, ErrorMapper(Gson())), EasyLoadUseCaseImpl(remote, ErrorMapper(Gson())), shop.eventLogger, airtimeService)
        val shared = AirtimeSharedViewModel(AirtimePreferences(shop.app, CollectionUtils()), shop.eventLogger)
        // The 2.0 with DiscountType.PERCENTAGE is what the price and profit checks below rest on.
        val telco = TelcoConfig("1", Telco.JAZZ, "Jazz", TelcoStatus.ACTIVE, 2.0, DiscountType.PERCENTAGE, 50.0, 5000.0, emptyList(), false)
        shared.userState.value = EasyLoadModel("U1", "03001234567", telco)
        // With 1000 coins, 100 is covered by the balance and 1200 is not.
        shared.updateBalance(BalanceState(1000.0))

        val amount = mutableStateOf("100")
        // The status is filled from validateAmount before the action runs, as the screen would
        // hold it.
        val status = mutableStateOf(shared.validateAmount(100.0))
        val processing = mutableStateOf(false)
        AmountDoneButtonAction(amount, status, shared, processing, loads, shop.app).invoke()

        val details = shared.balanceState.value
        assertEquals("03001234567", details.phoneNumber)
        assertEquals(100.0, details.loadAmount, 0.0)
        // At 2% on 100, the profit is 100 × 0.02 = 2.0 and the price is 100 − 2 = 98.0; the 1e-9
        // tolerance allows for floating-point error.
        assertEquals(98.0, details.price, 1e-9)
        assertEquals(2.0, details.profit, 1e-9)
        assertTrue(processing.value)

        // The second attempt uses 1200 against the 1000-coin balance.
        amount.value = "1200"
        status.value = shared.validateAmount(1200.0)
        processing.value = false
        AmountDoneButtonAction(amount, status, shared, processing, loads, shop.app).invoke()
        // processing is reset to false beforehand, so a false value here shows the action did not
        // start.
        assertFalse(processing.value)
        // The load amount is still 100 from the first call, so the refused amount wrote nothing.
        assertEquals(100.0, shared.balanceState.value.loadAmount, 0.0)
    }

    /** The amount field: its last digit deleted, it is empty (and the amount too small); text that is no number is refused. */
    @Test
    fun theLastDigitDeletedEmptiesTheAmount() {
        val shop = SignedInSession(backend, "Kamran")
        val airtimeService = shop.services.createSecondary(AirtimeService::class.java)
        val remote = AirtimeRepositoryImpl(AirtimeLocalSourceImpl(shop.session.userPreferences, Gson()), AirtimeRemoteSourceImpl(airtimeService))
        val loads = LoadBalanceViewModel(shop.app, AirtimeUseCaseImpl(remote, ErrorMapper(Gson())), EasyLoadUseCaseImpl(remote, ErrorMapper(Gson())), shop.eventLogger, airtimeService)
        val shared = AirtimeSharedViewModel(AirtimePreferences(shop.app, CollectionUtils()), shop.eventLogger)
        shared.userState.value = EasyLoadModel("U1", "03001234567", TelcoConfig("1", Telco.JAZZ, "Jazz", TelcoStatus.ACTIVE, 2.0, DiscountType.PERCENTAGE, 50.0, 5000.0, emptyList(), false))
        shared.updateBalance(BalanceState(1000.0))
        val amount = mutableStateOf("")
        val status = mutableStateOf(LoadAmountValidity.VALID)
        // The handler takes each new field text, like an onValueChange callback.
        val input = LoadAmountInputHandler(status, amount, shared, loads)

        input("1")
        assertEquals("1", amount.value)
        // Deleting the last digit is accepted as empty text, and the status turns to MIN_AMOUNT.
        input("")
        assertEquals("", amount.value)
        assertEquals(LoadAmountValidity.MIN_AMOUNT, status.value)
        // Text that is not a number is refused, so the amount keeps its previous value "".
        input("1x")
        assertEquals("", amount.value)
    }
}
