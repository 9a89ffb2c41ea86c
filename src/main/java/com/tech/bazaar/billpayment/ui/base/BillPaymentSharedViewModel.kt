/*
 * Keeps the current wallet in the shared store and applies it to user preferences through a
 * WalletPrefEditor. It exposes the balance as Compose state, which is 0.0 whenever the wallet or
 * its balance is null.
 */
package com.tech.bazaar.billpayment.ui.base

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.prefs4.UserPrefsStore
import app.prefs4.WalletPrefEditor
import com.tech.bazaar.billpayment.domain.common.UserWallet
import preferences.editAndApply
import preferences.UserPreferences

class BillPaymentSharedViewModel(val billPaymentsSharedHelper: UserPrefsStore): ViewModel() {
    val balance: MutableState<Double> = mutableStateOf(billPaymentsSharedHelper.userWallet?.availableBalance ?: 0.0)
    fun updateWallet(wallet: UserWallet?) {
          billPaymentsSharedHelper.userWallet = wallet
          UserPreferences.userPreferences.editAndApply(WalletPrefEditor(billPaymentsSharedHelper, wallet))
          // Setting this state makes any composable that reads balance recompose.
          balance.value = billPaymentsSharedHelper.userWallet?.availableBalance ?: 0.0
    }
}
