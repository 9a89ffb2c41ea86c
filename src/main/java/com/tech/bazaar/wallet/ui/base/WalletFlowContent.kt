package com.tech.bazaar.wallet.ui.base

import androidx.compose.runtime.Composable
import flow.WalletFlowScreen

@Composable
internal fun WalletFlowContent(
        fragment: WalletFlowFragment
    ) {
    var index = WalletFlowFragment.DEFAULT_INDEX
        fragment.run {
            // Without arguments, navigateFrom keeps its previous value, which is null on first
            // composition.
            arguments?.let {
                navigateFrom = it.getString("navigate_from")
            }
            WalletFlowScreen(navigateFrom)
        }
    }
