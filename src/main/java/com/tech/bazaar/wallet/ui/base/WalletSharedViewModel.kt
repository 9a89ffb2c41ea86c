/*
 * Activity-scoped state shared by the wallet fragments: WalletInitialFragment writes the launch
 * settings here, and the same instance is handed to the home navigation graph along with a
 * preferences store.
 */
package com.tech.bazaar.wallet.ui.base

import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import app.wallet.storage.WalletPreferences
import com.tech.bazaar.wallet.domain.entity.base.WalletFeatureConfig

class WalletSharedViewModel(
    application: Application,
    val walletSharedHelper: WalletPreferences,
) : AndroidViewModel(application) {

    /**
     * Seeded once, at construction, from the preferences' topUpTooltipShown value.
     */
    val featureConfigState = mutableStateOf(walletSharedHelper.topUpTooltipShown)

    /**
     * These defaults hold until WalletInitialFragment.onCreateView overwrites this field and the
     * next two.
     */
    var featureConfig = WalletFeatureConfig()

    var cashJazzAvailable: Boolean = false

    var zoneId: String = ""

    /** Bundles the wallet screens hand to the activity, which writes the current balance into each. */
    val walletBundle = MutableSharedFlow<Bundle>()

}
