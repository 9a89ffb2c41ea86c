/*
 * Submits an account-deletion request through DeleteAccountStep2ViewModel with a typed reason,
 * waits for the request to finish, and checks the account state through the profile repository.
 * The repository and the view model share one signed-in session, so the deletion flag the view
 * model sets is the one the repository reads. Reactivating afterwards must clear that flag.
 */
package com.tech.bazaar.talnevik.deleteaccount

import android.os.Looper
import app.analytics4.AnalyticsTracker
import app.network.ProfileApi
import app.profile.repository.KhataUserProfileRepository
import app.shared.ContextStringProvider
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.deleteaccount.delete.steptwo.viewmodel.DeleteAccountStep2ViewModel
import com.tech.bazaar.talnevik.deleteaccount.delete.steptwo.viewmodel.SubmitState
import com.tech.bazaar.talnevik.deleteaccount.delete.steptwo.viewmodel.submitRequest
import deletion.DeleteRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.SignedInSession
import testing.WithStubBackend

/** Deleting the account from its second step, and taking the request back. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest : WithStubBackend() {

    private val user = SignedInSession(backend, "Imran")
    /**
     * Built from the session's document DAO and the profile API created on the primary service.
     */
    private val account = KhataUserProfileRepository(user.khataDatabase.documentDao(), user.services.createPrimary(ProfileApi::class.java))
    private val viewModel = DeleteAccountStep2ViewModel(account, DeleteRepository(user.eventLogger.tracker), ContextStringProvider(user.app))

    @Test
    fun requestWithAReasonMarksTheAccountForDeletionUntilReactivated() = runBlocking {
        // The reason has to be set before the request is submitted.
        viewModel.reasonInput.value = "Closing the shop"

        viewModel.submitRequest()
        // Polls at most 250 times, idling the main looper and then sleeping 20 ms, so about 5
        // seconds in all. It stops once the state leaves Loading.
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.uiState.value !is SubmitState.Loading) break
            Thread.sleep(20)
        }

        // On success the state carries the localized "request received" string.
        assertEquals(SubmitState.Success(user.app.getString(R.string.request_recieved)), viewModel.uiState.value)
        assertTrue(account.isUserDeleted())
        // reActivateUserAccount returns true, and after it the account is no longer marked
        // deleted.
        assertTrue(account.reActivateUserAccount())
        assertFalse(account.isUserDeleted())
    }
}
