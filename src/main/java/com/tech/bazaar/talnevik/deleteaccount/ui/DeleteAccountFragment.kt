/*
 * Hosts the delete-account flow as a Compose screen inside a fragment. The screen is
 * DeleteAccountNavHost, which gets two callbacks: LogoutAction resets the session through the
 * injected SessionResetter, and PopBackStackAction navigates back.
 */
package com.tech.bazaar.talnevik.deleteaccount.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import deleteaccount.BaseFragment
import deleteaccount.DeleteAccountNavHost
import javax.inject.Inject
import app.khata.ui.SessionResetter

class DeleteAccountFragment : BaseFragment() {

    @Inject
    lateinit var talneVikLogoutHelper: SessionResetter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(context = requireContext()).apply {
            setContent {
                // Inside apply, this is the ComposeView, so PopBackStackAction looks up navigation
                // from the view, while LogoutAction gets the fragment through the labelled this.
                DeleteAccountNavHost(
                    LogoutAction(this@DeleteAccountFragment),
                    PopBackStackAction(this)
                )
            }
        }
    }

}
