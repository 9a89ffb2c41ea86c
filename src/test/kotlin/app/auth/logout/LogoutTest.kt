package app.auth.logout

import android.content.Intent
import app.dialog2.BazaarDialogFragment
import com.tech.bazaar.talnevik.R
import lanvono.BazaarLanvonoUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.RunningApp
import testing.WithStubBackend
import testing.settle

/** The session ends: logged out from the account tab, or by the backend refusing the session's refresh token. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest : WithStubBackend() {
    private val run = RunningApp(backend)

    private fun atPhoneLogin() = (1..3).any { run.settle { run.nav.currentDestination?.id == R.id.loginPhoneFragment } }

    @Test
    fun logOutFromTheAccountTabEndsTheSessionAndTheAppStartsAtPhoneLogin() {
        run.start()
        run.accountTab().binding.textViewSecondValue.performClick()
        run.idle()
        val confirm = run.activity.supportFragmentManager.fragments.filterIsInstance<BazaarDialogFragment>().single()
        assertEquals(run.activity.getString(R.string.logout_dialog_message), confirm.binding.messageText.text.toString())
        confirm.binding.positiveButton.performClick()
        run.idle()

        assertNull(run.session.khataUser)
        assertNull(run.session.business)
        val restart = generateSequence { shadowOf(run.app).nextStartedActivity }.first { it.component?.className == run.activity.javaClass.name }
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // as on a device, the cleared task's activity is paused, the new one starts, then the old one is destroyed
        val cleared = run.controller.pause()
        run.start(restart)
        cleared.stop().destroy()
        assertTrue(atPhoneLogin())
    }

    @Test
    fun aRefreshTokenTheBackendRefusesLogsOutToPhoneLogin() {
        // the access token ran out and the backend no longer knows the refresh token
        val user = run.session.khataUser!!
        run.session.saveKhataUser(BazaarLanvonoUser(userId = user.userId, phone = user.phone, token = "expired", refreshToken = "revoked").apply { isUserLoggedIn = true })
        run.start()

        assertTrue(atPhoneLogin())
        assertNull(run.session.khataUser)
        assertTrue("the tabs are gone from the back stack", run.nav.previousBackStackEntry?.destination?.id != R.id.mainFragment)
    }
}
