package com.tech.bazaar.airtime.ui.base

import lanvono.BaseEvent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import app.airtime.load.EasyLoadDetails
import app.airtime.load.EasyLoadModel
import app.airtime.load.LoadAmountValidity
import app.analytics.EventLogger
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.airtime.prefs.AirtimePreferences
import app.model.enums.DiscountType
import app.model.enums.Telco
import app.model.enums.TelcoStatus
import wallet.BalanceState
import airtime.state.SetLoadDetailCoroutine
import airtime.state.SaveTelcoInfoCoroutine

class AirtimeSharedViewModel @Inject constructor(
    val airtimeSharedHelper: AirtimePreferences,
    val appEvent: EventLogger,
) : ViewModel() {
    val userState: MutableState<EasyLoadModel?> =
        mutableStateOf(null)
    val telcoConfigState: MutableState<TelcoConfig?> =
        mutableStateOf(airtimeSharedHelper.packageDetails)
    /**
     * userState was just set to null above, so the phone number here always starts empty.
     */
    val balanceState: MutableState<EasyLoadDetails> =
        mutableStateOf(
            EasyLoadDetails(
                userState.value?.phoneNumber ?: "",
                0.0,
                0.0,
                0.0,
            ),
        )
    /**
     * Falls back to 0.0 coins when no wallet is stored.
     */
    val coinBalance: MutableState<Double> =
        mutableStateOf(airtimeSharedHelper.userWallet?.coins ?: 0.0)

    /**
     * Property initializers run first, so telcoConfigState keeps the previously stored details
     * rather than this default config.
     */
    init {
        val config = TelcoConfig("", Telco.TELENOR, "", TelcoStatus.ACTIVE, 0.0, DiscountType.PERCENTAGE, 0.0, 0.0, emptyList(), false)
        // The helper also stores the new package details in the user preferences
        if (airtimeSharedHelper.packageDetails == null) airtimeSharedHelper.packageDetails = config
    }

    fun refreshConfig() {
        viewModelScope.launch {
        }
    }

    /** The network picked for a bundle is published and stored; with none picked the last one stays. */
    fun updateTelcoConfig(config: TelcoConfig?) {
        if (config != null) SaveTelcoInfoCoroutine(this, config).invokeSuspend()
    }

    fun trackBackButtonClick(screenName: String) {
        val map = hashMapOf<String, Any>("screenName" to screenName)
        appEvent.tracker.track(BaseEvent(map, "back_button_clicked"))
    }

    fun trackButtonClick(buttonType: String) {
        val map = hashMapOf<String, Any>("buttonType" to buttonType)
        appEvent.tracker.track(BaseEvent(map, "button_clicked"))
    }

    fun trackLoadOptionsClick(optionType: String) {
        val map = hashMapOf<String, Any>("optionType" to optionType)
        appEvent.tracker.track(BaseEvent(map, "load_options_btn"))
    }

    fun updateBalance(balance: BalanceState?) {
        // The helper also stores the new wallet in the user preferences
        airtimeSharedHelper.userWallet = balance
        // Read back through the helper so the state matches what it returns; a null balance gives
        // 0.0 coins.
        coinBalance.value = airtimeSharedHelper.userWallet?.coins ?: 0.0
    }

    // The amount is accepted: the load details (unit, profit) for the chosen number are set for the confirm step
    fun doAmountLoad(amount: Double) = SetLoadDetailCoroutine(amount, this).invokeSuspend()

    // Checks the amount against the user's coins and the selected telco's limits
    fun validateAmount(amount: Double): LoadAmountValidity {
        val balance = coinBalance.value
        val telcoConfig = userState.value?.telcoConfig
        if (telcoConfig != null) {
            // Coins are checked first: with 50 coins and a max of 100, an amount of 150 gives
            // INVALID_COINS, not MAX_AMOUNT. Both limits are inclusive.
            return when {
                amount > balance -> LoadAmountValidity.INVALID_COINS
                amount < telcoConfig.minValue -> LoadAmountValidity.MIN_AMOUNT
                amount > telcoConfig.maxValue -> LoadAmountValidity.MAX_AMOUNT
                else -> LoadAmountValidity.VALID
            }
        }
        // Without a telco config every amount is reported as MIN_AMOUNT.
        return LoadAmountValidity.MIN_AMOUNT
    }
}
