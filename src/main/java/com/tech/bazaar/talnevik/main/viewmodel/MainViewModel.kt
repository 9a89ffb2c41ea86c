/*
 * Builds the bottom navigation tab list for the main screen, adding optional tabs when per-user
 * feature flags in the config repository are enabled. getTabs fills the shared tabs list on its
 * first call and returns that same list afterwards. getTabTitleIds derives the title resource ids
 * from it. refreshData runs a BackUpEventCoroutine inside the view model's coroutine scope.
 */
package com.tech.bazaar.talnevik.main.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.config.ConfigRepository
import app.main.events.BackUpEventCoroutine
import app.navigation2.BottomTabFrag
import app.prefs.KhataSessionManager
import com.calvetec.tech.obvalia.ui.base.CommerceInitialFragment
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.home.view.fragment.HomeFragment
import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment
import com.tech.bazaar.wallet.domain.entity.base.WalletFeatureConfig
import com.tech.bazaar.wallet.ui.base.WalletInitialFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    application: Application, val appEvents: EventLogger, khataUserRepository: KhataSessionManager, val khataSession: ConfigRepository
) : AndroidViewModel(application) {

    /**
     * Filled only by getTabs. Exposed as a field, so callers can read it before it is filled and
     * get an empty list.
     */
    @JvmField val tabs = ArrayList<BottomTabFrag>()

    fun getTabs(): ArrayList<BottomTabFrag> {
        // The list is filled only while empty, so later calls reuse the same fragment instances
        // rather than adding duplicate tabs. Flag changes after the first fill are not picked up.
        // Home is always first and account always last, with the optional tabs between them.
        if (tabs.isEmpty()) {
            tabs.add(BottomTabFrag(HomeFragment(), R.string.khata, R.drawable.ic_nav_khataa_inactive, false))


            // A missing key or a null flag both count as disabled.
            if (khataSession.sharedHelper.userConfigs["KHATA_MART"]?.enabled == true) {
                tabs.add(BottomTabFrag(CommerceInitialFragment(), R.string.easy_mart, R.drawable.ic_mart, true))
            }

            if (khataSession.sharedHelper.userConfigs["FINTECH"]?.enabled == true) {
                tabs.add(
                    BottomTabFrag(
                        WalletInitialFragment().apply {
                            arguments = Bundle().apply {

                                // Only the first constructor value follows a flag
                                // (FINTECH_BILL_PAYMENT). The other two values are fixed at true.
                                this.putParcelable("wallet_feature_config", WalletFeatureConfig(this@MainViewModel.khataSession.sharedHelper.userConfigs["FINTECH_BILL_PAYMENT"]?.enabled == true, true, true))
                                this.putBoolean("cashJazzAvailable",true)

                            }
                        },
                        R.string.wallet_text,
                        R.drawable.ic_batwa,
                        false))
            }

            tabs.add(BottomTabFrag(LanvonoProfileFragment(), R.string.account, R.drawable.ic_account_inactive, false))


        }
        return tabs
    }

    fun getTabTitleIds(): ArrayList<Int> {
        // Goes through getTabs, so it also triggers the first fill. It returns one id per tab in
        // tab order, for example four ids when both optional flags are on.
        return getTabs().map { it.text } as ArrayList<Int>
    }

    fun refreshData(textId: Int, displayText: String) {
        // The launched work is cancelled when the view model is cleared.
        viewModelScope.launch {
            BackUpEventCoroutine(textId,this@MainViewModel,displayText).run()
        }
    }
}
