/*
 * Puts UppercaseButton into a real ComponentActivity and reads the button's merged semantics tree
 * from the Compose root view. From that tree it collects the shown texts, checks whether any node
 * is disabled, and fires every click action only when none is. Each test reads what clicksOf
 * returned or set, either the texts and click count or the disabled flag.
 */
package app.feedback

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The kit's button shows its label in capitals and hands a click to its caller; disabled, it says so. */
@RunWith(RobolectricTestRunner::class)
class UppercaseButtonTest {

    /**
     * clicksOf writes this flag and the disabled test reads it; JUnit makes a new instance per
     * test, so it starts false each time.
     */
    private var disabled = false

    private fun clicksOf(enabled: Boolean): Pair<List<String>, Int> {
        var clicks = 0
        // setup drives the activity through creation and resume, so setContent has a live window
        // to compose into.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { UppercaseButton(color = Color.Blue, text = "Pay now", onClick = { clicks++ }, enabled = enabled) }
        // Idling the main looper lets the composition run before the semantics tree is read.
        ShadowLooper.idleMainLooper()
        // The content frame's first child is the Compose host, and its first child is the root
        // that exposes the semantics owner.
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val nodes = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        val texts = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        disabled = nodes.any { it.config.contains(SemanticsProperties.Disabled) }
        // Clicks are fired only when no node is disabled, so a disabled button reports zero clicks
        // instead of failing on a missing action.
        if (!disabled) nodes.mapNotNull { it.config.getOrNull(SemanticsActions.OnClick) }.forEach { it.action?.invoke() }
        // The looper is idled again so the click's effects settle before the count is returned.
        ShadowLooper.idleMainLooper()
        return texts to clicks
    }

    @Test
    fun enabledButtonShowsCapitalsAndClicks() {
        // The label "Pay now" shows as "PAY NOW", and a single click action was counted once.
        assertEquals(listOf("PAY NOW") to 1, clicksOf(enabled = true))
    }

    @Test
    fun disabledButtonIsMarkedDisabled() {
        clicksOf(enabled = false)
        assertEquals(true, disabled)
    }
}
