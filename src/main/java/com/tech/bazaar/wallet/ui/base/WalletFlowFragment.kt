/*
 * Fragment that shows the wallet history flow as Compose content. onCreateView builds a
 * ComposeView, wraps it in the theme the host activity supplies and passes the fragment to
 * WalletFlowContent, which fills navigateFrom from the arguments.
 */
package com.tech.bazaar.wallet.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import app.wallet.hilt.WalletFlowFragmentBase
import app.secondary.theme.WalletTheme
import app.secondary.theme.SecondaryThemeContentProvider

class WalletFlowFragment : WalletFlowFragmentBase() {

    /**
     * Set during composition from the navigate_from argument; stays null until then or when the
     * argument is missing.
     */
    var navigateFrom: String? = null
    private val walletSharedViewModel: WalletSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireActivity()).apply {
            setContent {
                // The host activity must implement SecondaryThemeContentProvider, or this cast
                // throws ClassCastException when the content composes.
                WalletTheme((requireActivity() as SecondaryThemeContentProvider).getSecondaryThemeContent()) {
                    WalletFlowContent(this@WalletFlowFragment)
                }
            }
        }
    }

    companion object {
        val DEFAULT_INDEX = 0
    }
}
