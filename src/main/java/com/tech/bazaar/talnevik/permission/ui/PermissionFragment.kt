/*
 * Shows Compose content from a fragment: onCreateView returns a new ComposeView built on the
 * hosting activity and sets SplashContent.splashContent as its content.
 */
package com.tech.bazaar.talnevik.permission.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.splash.compose.SplashContent

class PermissionFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireActivity()).apply {
        setContent(SplashContent.splashContent)
    }
}
