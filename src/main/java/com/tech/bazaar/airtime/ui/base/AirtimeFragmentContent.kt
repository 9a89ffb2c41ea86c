/*
 * Composes the airtime navigation graph from the fragment's controller, the shared view model and
 * the SCHEME argument, and draws nothing until the fragment has stored a controller.
 */
package com.tech.bazaar.airtime.ui.base

import airtime.state.AirtimeNavGraph
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

class AirtimeFragmentContent(private val fragment: AirtimeFragment) {

    @Composable
    operator fun invoke() {
        fragment.navController?.let { controller ->
            AirtimeNavGraph(
                viewModel = fragment.viewModel,
                providerAppScheme = fragment.arguments?.getString("SCHEME").orEmpty(),
                navController = controller,
            )

            // A DEEPLINK value that is not a string yields null, so no navigation is tried.
            val deepLink = fragment.arguments?.get("DEEPLINK") as? String

            if (!deepLink.isNullOrBlank()) {
                // Because the effect is keyed on the controller and the link, navigation runs once
                // for each pair rather than on every recomposition.
                LaunchedEffect(controller, deepLink) {
                    try {
                        fragment.navController?.run {
                            navigate(fragment.arguments?.get("DEEPLINK") as String)
                        }
                    } catch (e: IllegalArgumentException) {
                        // Deep links that the graph can't resolve are ignored
                    }
                }
            }
        }
    }
}
