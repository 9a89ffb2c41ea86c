/*
 * Reads two boolean arguments from the fragment's bundle to choose what to compose. The history
 * flag wins outright. Otherwise the selected payment method is published through a
 * CompositionLocal as FlowProperties and routed to one of two nav hosts.
 */
package com.tech.bazaar.topup.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.topup.flow.FlowProperties
import app.topup.flow.FlowPropertiesHolder
import requestlist.RequestListNavHost
import topup.navigation.TopUpNavGraph
import app.topup.nav.TopUpNavHost
import payment.PaymentMethod

// Composable content of TopUpFragment: shows the request history or the flow for the selected top-up option.
class TopUpRouteLambda(private val fragment: TopUpFragment) {
    @Composable
    operator fun invoke() {
        // A missing bundle or key reads as false, so the top-up path is the default.
        val isTopUpHistoryFlow = fragment.arguments?.getBoolean("topUpHistory") ?: false
        if (isTopUpHistoryFlow) {
            RequestListNavHost()
        } else {
            val isStoreCreationFlow = fragment.arguments?.getBoolean("storeCreationFlow") ?: false
            CompositionLocalProvider(
                FlowPropertiesHolder.flowPropertiesState provides
                        FlowProperties(
                            isStoreCreationFlow = isStoreCreationFlow,
                            topUpOption = fragment.findSelectedOption(),
                            isTezCash = fragment.findSelectedOption() == PaymentMethod.TEZ_CASH
                        )
            ) {
                // With no selected option, FlowProperties is still provided but nothing is
                // composed inside it, and a method outside the four listed composes nothing
                // either.
                if (fragment.findSelectedOption() != null) {
                    when (fragment.findSelectedOption()) {
                        PaymentMethod.EASY_PAISA, PaymentMethod.JAZZ_CASH -> TopUpNavGraph()
                        PaymentMethod.TEZ_CASH, PaymentMethod.BAZAAR -> TopUpNavHost()
                        else -> {}
                    }
                }
            }
        }

    }
}
