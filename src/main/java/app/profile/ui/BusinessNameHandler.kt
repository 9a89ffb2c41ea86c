/*
 * Takes a business flag and, when it is true, copies the repository's business title into the
 * loader layout's sync text.
 */
package app.profile.ui

import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment

internal class BusinessNameHandler(private val fragment: LanvonoProfileFragment) : (Boolean) -> Unit {
    override fun invoke(isBusiness: Boolean) {
        // When the flag is false, the text is not changed; a null business sets the text to null.
        if (isBusiness) fragment.binding.loaderLayout.lastSyncText.text = fragment.khataUserRepository.business?.title
    }
}
