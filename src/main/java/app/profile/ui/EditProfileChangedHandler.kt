/*
 * Marks the edit-profile fragment as having unsaved changes on every call; it ignores the value
 * and index passed in.
 */
package app.profile.ui

import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoEditProfileFragment

internal class EditProfileChangedHandler(private val fragment: LanvonoEditProfileFragment) :
    (String, Int) -> Unit {
    override fun invoke(value: String, index: Int) {
        fragment.hasUnsavedChanges = true
    }
}
