/*
 * Composes the wallet home flow: takes the shared view model and ad manager from the
 * WalletInitialFragment and hosts a navigation graph starting at wallet_home_screen, passing both
 * into it.
 */
package com.tech.bazaar.wallet.ui.base

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.wallet.hilt.WalletHomeNavGraph

@Composable
internal fun WalletInitialContent(
        fragment: WalletInitialFragment
){
        val viewModel = fragment.sharedViewModel
        // admobViewWrapper is lateinit, so it must be set on the fragment before the first
        // composition or this read throws.
        val admobViewWrapper = fragment.admobViewWrapper
        val navController = rememberNavController()
        NavHost(
            navController = navController,
            startDestination = "wallet_home_screen"
        ) {
            WalletHomeNavGraph(
                navController = navController,
                viewModel = viewModel,
                view = admobViewWrapper.admobManager
            )(this)


        }
    }
