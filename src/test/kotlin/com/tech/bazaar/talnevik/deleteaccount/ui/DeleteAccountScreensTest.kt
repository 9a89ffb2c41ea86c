/*
 * Runs the two-step account deletion in a running app by finding Compose semantics nodes by their
 * text or icon description. `shows` waits until a text is on screen, and `colourOf` reads the
 * colour a text is drawn in from its text layout. The first test goes through a refused submit
 * with no reason, picks a reason and confirms. It then checks that the session ended and asks the
 * backend over plain HTTP for the deletion status. The second test picks the reason by its radio
 * icon instead of its label. The account tab's title opens the deletion screen.
 */
package com.tech.bazaar.talnevik.deleteaccount.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.tech.bazaar.talnevik.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.RunningApp
import testing.WithStubBackend
import testing.described
import testing.nodes
import testing.settle
import testing.shown
import testing.tap
import testing.tapIcon

/** Deleting the account from the account tab, in its two steps. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountScreensTest : WithStubBackend() {
    private val run = RunningApp(backend)

    /**
     * Waits with settle until some shown text equals `text`, ignoring case, and returns whether
     * one did.
     */
    private fun shows(text: String) = run.settle { run.shown().any { it.equals(text, ignoreCase = true) } }

    /** The colour the node that shows [text] draws it in. */
    private fun colourOf(text: String): Color {
        // first() throws if no node carries the text.
        val node = run.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.equals(text, ignoreCase = true) } }
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list with the node's text layout; single() requires
        // exactly one.
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.single().layoutInput.style.color
    }

    @Test
    fun accountDeletedWithAReasonIsPendingDeletionAndTheSessionEnds() {
        // Read before the flow starts, because the session's user is null by the end.
        val token = run.session.khataUser!!.token
        run.start()
        run.accountTab().binding.textViewTitle.performClick()
        run.idle()
        assertEquals(R.id.DeleteAccountFragment, run.nav.currentDestination?.id)

        val delete = run.activity.getString(R.string.account_delete_karein)
        assertTrue(run.shown().toString(), shows(delete))
        run.tap(delete)
        val reason = run.activity.getString(R.string.delete_account_reason_2)
        assertTrue(run.shown().toString(), shows(reason))
        // no reason picked: refused with a message
        run.tap(delete)
        // With no reason chosen, the submit shows a toast instead of moving on.
        assertEquals(run.activity.getString(R.string.reason_not_selected), ShadowToast.getTextOfLatestToast())
        assertFalse(shows("Confirm"))
        run.tap(reason)
        run.tap(delete)
        assertTrue(run.shown().toString(), shows("Confirm"))
        // The Cancel label must not be drawn in white.
        assertNotEquals("Cancel in white on its white button", Color.White, colourOf("Cancel"))
        run.tap("Confirm")

        // The confirmed deletion signs the user out, which leaves the session with no user.
        assertTrue(run.settle { run.session.khataUser == null })
        // Asks the stub backend for the deletion status with the earlier token; the body must
        // mention PENDING.
        val status = OkHttpClient().newCall(Request.Builder().url(backend.url + "v1/profile/delete/status").header("Authorization", "Bearer $token").build())
            .execute().use { it.body!!.string() }
        assertTrue(status, "PENDING" in status)
    }

    @Test
    fun reasonTickedByItsIconIsTakenForTheDeletion() {
        run.start()
        run.accountTab().binding.textViewTitle.performClick()
        run.idle()
        val delete = run.activity.getString(R.string.account_delete_karein)
        assertTrue(run.shown().toString(), shows(delete))
        run.tap(delete)
        // Waits until a node is described as "Radio button icon".
        assertTrue(run.described().toString(), run.settle { "Radio button icon" in run.described() })
        // Tapping the icon chooses the reason, just as tapping its label does.
        run.tapIcon("Radio button icon")
        run.tap(delete)
        assertTrue(run.shown().toString(), shows("Confirm"))
    }
}
