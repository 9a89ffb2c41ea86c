/*
 * Composes StyledText inside a Robolectric activity and reads the Compose semantics tree to check
 * that the only text it exposes is exactly the string it was given.
 */
package dialog

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A shared composable of the kit, composed in an activity, shows its text. */
@RunWith(RobolectricTestRunner::class)
class StyledTextTest {

    @Test
    fun styledTextShowsItsText() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { StyledText(text = "WhatsApp receipt", style = TextStyle()) }
        // Runs the queued main-looper work so that the first composition and layout are finished
        // before the semantics tree is read.
        ShadowLooper.idleMainLooper()

        // setContent puts a Compose host view as the first child of the content frame, and that
        // host's first child is the root that owns the semantics tree.
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val root = content.getChildAt(0) as ViewRootForTest
        // Merged nodes are read and every Text value is collected, so a missing or duplicated
        // string would make the list differ from the expected one.
        val texts = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .map { it.text }
        assertEquals(listOf("WhatsApp receipt"), texts)
    }
}
