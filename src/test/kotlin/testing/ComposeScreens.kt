package testing

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The Compose screens of the running program, in every window (dialogs too). Frames are paced by the test clock
 * (a screen's endless animation would otherwise keep one idle() from returning), and each step lays the
 * compositions out, as drawing would on a device. The windows are those ComposeScreen.kt lists.
 */
object ComposeScreens {
    fun pace() = ShadowChoreographer.setPaused(true)

    private fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())

    fun nodes(): List<SemanticsNode> = windows().flatMap { roots(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    fun texts() = nodes().flatMap { it.texts() }

    /** Lets [millis] of the program's time pass: its main looper, its background threads, frames and layout. */
    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    fun step(millis: Int = 1000) = repeat(millis / 50) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        windows().flatMap { roots(it) }.forEach { it.measureAndLayoutForTest() }
        Thread.sleep(20)
    }

    /** Steps until [done] holds, for at most [millis]. */
    fun until(millis: Int = 5000, done: () -> Boolean): Boolean {
        repeat(millis / 100) { if (done()) return true; step(100) }
        return done()
    }

    fun click(where: (SemanticsNode) -> Boolean) {
        nodes().first { it.config.contains(SemanticsActions.OnClick) && where(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        step()
    }

    fun click(text: String) = click { node -> node.texts().any { it.equals(text, ignoreCase = true) } }

    fun clickTag(tag: String) = click { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /** Types [value] into the [index]th text field shown. */
    fun type(value: String, index: Int = 0) {
        nodes().filter { it.config.contains(SemanticsActions.SetText) }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        step()
    }
}
