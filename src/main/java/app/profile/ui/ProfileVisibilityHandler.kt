/*
 * When told the profile is visible, binds the business name and then the profile info; false does
 * nothing.
 */
package app.profile.ui

import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment

internal class ProfileVisibilityHandler(private val fragment: LanvonoProfileFragment) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        if (isVisible) {
            fragment.bindBusinessName()
            fragment.bindProfileInfo()
        }
    }
}
