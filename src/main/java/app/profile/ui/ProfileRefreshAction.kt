/*
 * Callback with no arguments that asks the edit-profile fragment to show its discard dialog.
 */
package app.profile.ui

import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoEditProfileFragment

internal class ProfileRefreshAction(private val fragment: LanvonoEditProfileFragment) : () -> Unit {
    override fun invoke() =
        fragment.showDiscardDialog()
}
