package testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The Compose roots of the visible views under [v] (the activity's window and any dialog's). */
private fun composeRoots(v: View): List<ViewRootForTest> = when {
    v.visibility != View.VISIBLE -> emptyList()
    v is ViewRootForTest -> listOf(v)
    v is ViewGroup -> (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) }
    else -> emptyList()
}

/** The windows shown: the activity's and those of its dialogs and sheets, the last opened last. */
@Suppress("UNCHECKED_CAST")
fun windows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    return ArrayList(global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>)
}

/**
 * The semantics nodes (merged) of every Compose root the windows show, each root measured and laid
 * out first: Robolectric draws no frames, and a lazy list composes its rows only when measured.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun RunningApp.nodes(): List<SemanticsNode> =
    windows().flatMap { composeRoots(it) }.flatMap { it.measureAndLayoutForTest(); it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

private fun SemanticsNode.words(): List<String> =
    (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotBlank() })

/** Every text shown: the views' and the Compose nodes'. */
fun RunningApp.shown(): List<String> = windows().flatMap { texts(it) } + nodes().flatMap { it.words() }

/** Clicks the first clickable Compose node that shows [text] (in any case: some buttons show it upper-cased). */
fun RunningApp.tap(text: String) {
    val node = nodes().firstOrNull { node -> node.words().any { it.equals(text, ignoreCase = true) } && node.config.contains(SemanticsActions.OnClick) && !node.config.contains(SemanticsProperties.Disabled) }
        ?: error("nothing enabled and clickable shows \"$text\" in ${shown()}")
    node.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}

/** Types [value] into the [index]th text field the screen shows. */
fun RunningApp.type(value: String, index: Int = 0) {
    val field = nodes().filter { it.config.contains(SemanticsActions.SetText) }.getOrNull(index)
        ?: error("no text field $index in ${shown()}")
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    idle()
}

/**
 * Like [RunningApp.idleUntil], but the main looper's clock also moves on (50 ms a round), so Compose
 * gets its frames and the screens recompose with what the background work delivered (for up to 300 rounds: the suite may run beside other builds).
 */
fun RunningApp.settle(done: () -> Boolean): Boolean {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        nodes()
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

// Screens with endless animations (the airtime screens): frames paced by the test clock.

/** Frames come only as the test clock moves (call before start()): an endless animation would otherwise keep one idle() from returning. */
fun pace() = ShadowChoreographer.setPaused(true)

/** Lets [millis] of the program's time pass, 50 ms a round: its main looper, its background threads, frames and layout. */
fun RunningApp.step(millis: Int = 1000) = repeat(millis / 50) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    nodes()
    Thread.sleep(20)
}

/** Clicks the enabled node tagged [tag], then lets a second pass. */
fun RunningApp.tapTag(tag: String) {
    val node = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag && it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Disabled) }
        ?: error("nothing enabled and clickable is tagged \"$tag\" in ${shown()}")
    node.config[SemanticsActions.OnClick].action!!.invoke()
    step()
}

// Icons: an icon button is told by its image's content description, which Compose merges into the button's node.

/** The content descriptions of the Compose nodes shown (icons). */
fun RunningApp.described(): List<String> = nodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

/** Clicks the first enabled, clickable Compose node described as [description] (an icon button such as "PLUS_IMAGE"). */
fun RunningApp.tapIcon(description: String) {
    val node = nodes().firstOrNull { node -> description in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && node.config.contains(SemanticsActions.OnClick) && !node.config.contains(SemanticsProperties.Disabled) }
        ?: error("nothing enabled and clickable is described as \"$description\" in ${described()}")
    node.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}
