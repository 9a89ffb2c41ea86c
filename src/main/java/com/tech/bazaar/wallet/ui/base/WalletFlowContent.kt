/*
 * Composes the wallet history flow for a WalletFlowFragment: it copies the navigate_from argument
 * onto the fragment, then hosts a navigation graph whose start route is wallet_history_screen.
 */
package com.tech.bazaar.wallet.ui.base

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.wallet.hilt.WalletHistoryNavGraph

@Composable
internal fun WalletFlowContent(
        fragment: WalletFlowFragment
    ) {
        fragment.run {
            // With no arguments bundle, navigateFrom keeps its previous value; a bundle without
            // the key sets it to null.
            arguments?.let {
                navigateFrom = it.getString("navigate_from")
            }
            // The wallet history: its ledger screen is the one route.
            val navController = rememberNavController()
            NavHost(navController = navController, startDestination = "wallet_history_screen") {
                WalletHistoryNavGraph(navController)(this)
            }
        }
    }
