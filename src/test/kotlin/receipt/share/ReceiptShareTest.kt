/*
 * Checks the path of sharing a paid bill's receipt to WhatsApp. WhatsAppDialog is composed first,
 * a number is typed into its field through semantics actions, and pressing the share button stores
 * that number in a ShareState.Success. The content is then replaced by ShareContent for that
 * state, and the test checks the started send intent, the file-provider image URI and the PNG file
 * written to the external cache.
 */
package receipt.share

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import billing.sharing.SharingDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import whatsapp.receipt.WhatsAppDialog

/** A paid bill's receipt goes to WhatsApp: the number dialog, then the receipt drawn and sent to that chat. */
@RunWith(RobolectricTestRunner::class)
class ReceiptShareTest {

    private val detail = SharingDetail(
        consumerName = "Ali Raza", consumerNumber = "0412345678", transactionNumber = "TX-77",
        amount = 2450.0, billerName = "LESCO", timestamp = "2026-12-01T10:15:00", logo = "", category = "ELECTRICITY"
    )

    /**
     * The theme is set before setup because AppCompat components need an AppCompat theme when the
     * activity is created.
     */
    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    /**
     * Searches the view tree depth-first and returns the first view that is a Compose root, or
     * null if there is none.
     */
    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /** The number dialog is a window of its own. */
    private fun dialogNodes(): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        // Idles the looper first, then reads unmerged nodes from the latest dialog's decor view,
        // so that the field and the button show up as separate nodes.
        return composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    @Test
    fun receiptIsDrawnAndSentToTheChatOfTheNumberEntered() {
        val activity = activity()
        var state: ShareState = ShareState.Empty
        activity.setContent {
            WhatsAppDialog(positiveAction = { state = ShareState.Success(it, detail) }, showWhatsAppDialog = true, onDismissDialog = {})
        }
        // Each helper re-reads the nodes after idling, so it always sees the latest recomposition.
        // The field is the first node that can set text, and the button is found by its test tag.
        fun field() = dialogNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        fun shareButton() = dialogNodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "button_tag" }
        fun type(text: String) {
            // Invokes the field's SetText action, which replaces its whole text as typing would.
            field().config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
            ShadowLooper.idleMainLooper()
        }

        // The number is kept as digits alone: eleven characters with a space are ten digits, and the button stays off.
        type("0300 123456")
        assertTrue(shareButton().config.contains(SemanticsProperties.Disabled))
        type("03001234567")
        assertFalse(shareButton().config.contains(SemanticsProperties.Disabled))
        // Invokes the button's click action and then idles the looper so that positiveAction
        // stores the number in `state`.
        shareButton().config[SemanticsActions.OnClick].action?.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals("03001234567", (state as ShareState.Success).number)

        var shared = false
        // Replaces the dialog with ShareContent for the captured state. Its callback sets
        // `shared`.
        activity.setContent { ShareContent(state, "com.tech.bazaar.talnevik.fileprovider") { shared = true } }
        ShadowLooper.idleMainLooper()
        assertTrue(shared)
        val sent: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.whatsapp", sent.`package`)
        assertEquals("923001234567@s.whatsapp.net", sent.getStringExtra("jid"))
        @Suppress("DEPRECATION")
        val image = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.tech.bazaar.talnevik.fileprovider", image.authority)
        // Exactly one PNG must exist in the external cache. Its name must be the URI's last
        // segment, and it must be non-empty.
        val png = activity.externalCacheDir!!.listFiles()!!.single { it.name.endsWith(".png") }
        assertEquals(png.name, image.lastPathSegment)
        assertTrue(png.length() > 0)
    }
}
