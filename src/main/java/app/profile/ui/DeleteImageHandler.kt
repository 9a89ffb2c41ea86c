/*
 * Completion handler that resets the profile image: it blanks the cached user's image URL and id,
 * saves that user to preferences, clears the sync state and shows the placeholder illustration.
 * The Throwable is not read, so a job that ended with an error ends the same way.
 */
package app.profile.ui

import app.prefs.SaveBazaarLanvonoUser
import coil.load
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoEditProfileFragment
import preferences.editAndApply

internal class DeleteImageHandler(
    private val fragment: LanvonoEditProfileFragment,
) : (Throwable?) -> Unit {

    override fun invoke(p1: Throwable?) {
        // Update User
        fragment.khataUserRepository.khataUser?.profileImageUrl = ""
        fragment.khataUserRepository.khataUser?.profileImageId = ""
        val repository = fragment.khataUserRepository
        val user = repository.khataUser
        if (user != null) {
            repository.userPreferences.editAndApply(SaveBazaarLanvonoUser(repository, user))
        }
        // Sync Data
        fragment.getHomeActivity().syncViewModel.clearSyncState()

        fragment.binding.imageViewAccount.load(R.drawable.ic_account_illustration_small)
        fragment.document = null
    }
}
