/*
 * Fragment that opens the wallet home. On creation it tells the host activity, as a
 * WalletNavigator, that the wallet started. onCreateView then copies the launch arguments into the
 * activity-scoped WalletSharedViewModel before returning a themed ComposeView that runs
 * WalletInitialContent, so those values are in place before the home screens compose.
 */
package com.tech.bazaar.wallet.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import admob.AdmobViewWrapper
import app.wallet.hilt.WalletInitialFragmentBase
import com.tech.bazaar.wallet.domain.entity.base.WalletFeatureConfig
import app.secondary.theme.WalletTheme
import app.secondary.theme.SecondaryThemeContentProvider
import com.tech.bazaar.wallet.ui.navigator.WalletNavigator

class WalletInitialFragment : WalletInitialFragmentBase() {

    val sharedViewModel: WalletSharedViewModel by activityViewModels()

    /**
     * Must be assigned before the content composes, since WalletInitialContent reads it.
     */
    lateinit var admobViewWrapper: AdmobViewWrapper

    /**
     * The host activity must implement WalletNavigator, otherwise the cast in this method throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity() as WalletNavigator).onWalletStarted()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing argument, or one of another type, falls back to the default config.
        sharedViewModel.featureConfig =
            arguments?.get("wallet_feature_config") as? WalletFeatureConfig ?: WalletFeatureConfig()
        // A missing key and a missing bundle both give false.
        sharedViewModel.cashJazzAvailable = arguments?.getBoolean("cashJazzAvailable") ?: false
        // The default covers a missing key and the elvis covers a null bundle, so zoneId is never
        // null.
        sharedViewModel.zoneId = arguments?.getString("zoneId", "") ?: ""
        return ComposeView(requireActivity()).apply {
            setContent {
                WalletTheme((requireActivity() as SecondaryThemeContentProvider).getSecondaryThemeContent()) {
                    WalletInitialContent(this@WalletInitialFragment)
                }
            }
        }
    }


}
