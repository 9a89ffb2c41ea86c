/*
 * Hosts the shop's navigation graph in a Compose view. It reads a route id and a percent-decoded
 * data string from the fragment arguments, then passes them with the activity-scoped
 * MartSharedViewModel to NavGraph inside AppTheme.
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
import app.obvalia.shop.NavGraph
import app.obvalia.theme.AppTheme

@AndroidEntryPoint
class CommerceFlowFragment : Fragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to the activity, so fragments of the same activity that use activityViewModels share
     * this one instance and its cart state.
     */
    private val viewModel: MartSharedViewModel by activityViewModels()

    private lateinit var routeId: String
    private var data: String? = null

    @SuppressLint("UnsafeOptInUsageError", "ComposableNaming")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Arguments are read inside the composition, so recomposition reads them
                    // again. A missing route_id becomes an empty string, but with no arguments
                    // bundle routeId is never set, and reading it below throws.
                    arguments?.let {
                        routeId = it.getString("route_id", "")
                        data = Uri.decode(it.getString("key_data"))
                    }
                    NavGraph(viewModel, routeId, data)
                }
            }
        }
    }

}
