/*
 * Entry screen for the commerce flow. Before building its view, it calls stop() on the host
 * activity. It then composes AppNavHost inside AppTheme, passing the activity-scoped
 * MartSharedViewModel and the activity's screen name as the starting route.
 */
package com.calvetec.tech.obvalia.ui.base

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import location.CommerceNavigator
import app.obvalia.shop.AppNavHost
import app.obvalia.theme.AppTheme

@AndroidEntryPoint
class CommerceInitialFragment : Fragment() {

    /**
     * Shared with other fragments of the same activity that use activityViewModels, so cart state
     * held here outlives this fragment.
     */
    private val viewModel: MartSharedViewModel by activityViewModels()

    private lateinit var routeId: String

    @SuppressLint("UnsafeOptInUsageError", "ComposableNaming")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        (requireActivity() as CommerceNavigator).stop()
        // The stop() call above runs once each time the view is created, before any composition.
        // The screen name below is fetched again on each recomposition.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // The host activity must implement CommerceNavigator, or this cast throws. The
                    // screen name is percent-decoded before navigation.
                    routeId = (requireActivity() as CommerceNavigator).getScreenName()
                    AppNavHost(viewModel, Uri.decode(routeId))
                }
            }
        }
    }
}
