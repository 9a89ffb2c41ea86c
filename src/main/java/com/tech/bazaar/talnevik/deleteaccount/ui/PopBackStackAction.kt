package com.tech.bazaar.talnevik.deleteaccount.ui

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.Navigation

/**
 * Navigates back by popping the NavController found from the given view; findNavController throws
 * if none is attached.
 */
class PopBackStackAction(private val composeView: ComposeView) : (() -> Unit) {

    override fun invoke() {
        Navigation.findNavController(composeView)
            .popBackStack()
    }

}
