/*
 * Signs a user into the stub backend and builds the profile and rating view models over that
 * session's primary ProfileApi. The profile test checks that fetching fills the session's user and
 * its fetched flag. The rating test sends a rating and, after idling the main looper, checks the
 * submitted flag.
 */
package profile.coroutines

import android.os.Looper
import app.config.ConfigRepository
import app.network.ProfileApi
import app.profile.repository.KhataUserProfileRepository
import app.profile.repository.ProfileServiceHolder
import com.tech.bazaar.talnevik.profile.model.SaveRatingRequestModel
import com.tech.bazaar.talnevik.profile.viewmodel.LanvonoUserProfileViewModel
import com.tech.bazaar.talnevik.profile.viewmodel.RatingViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.SignedInSession
import testing.WithStubBackend

/** The account tab's profile read from the stand-in backend, and the app's rating sent to it. */
@RunWith(RobolectricTestRunner::class)
class ProfileAndRatingTest : WithStubBackend() {

    /**
     * The account is created under the name that the profile test expects to read back as the
     * first name.
     */
    private val user = SignedInSession(backend, "Sana Bibi")
    private val profileApi = user.services.createPrimary(ProfileApi::class.java)

    @Test
    fun profileNameIsFetchedOnceIntoTheSession() = runBlocking {
        val viewModel = LanvonoUserProfileViewModel(
            user.app, user.eventLogger, KhataUserProfileRepository(user.khataDatabase.documentDao(), profileApi), user.session,
            ConfigRepository(profileApi, user.session, user.session.sharedHelper)
        )

        // No looper idle follows, because the assertions read the session directly rather than a
        // posted value.
        viewModel.getUserProfile()

        assertEquals("Sana Bibi", user.session.khataUser!!.firstName)
        assertTrue(user.session.isProfileFetched)
    }

    @Test
    fun ratingIsSubmitted() = runBlocking {
        val viewModel = RatingViewModel(user.app, ProfileServiceHolder(profileApi), user.eventLogger)

        viewModel.saveRating(SaveRatingRequestModel(5, "Easy to use"))
        // Idles the main looper so that the submitted value posted by saveRating is in place
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, viewModel.submitted.value)
    }
}
