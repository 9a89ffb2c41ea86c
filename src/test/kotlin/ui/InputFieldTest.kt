/*
 * Renders InputField with maxLength 4 in a Robolectric activity and reaches its semantics tree
 * through the root view. It then drives the field by invoking its SetText semantics action.
 * onValueChange writes each accepted value into the Compose state text, which the assertions read
 * directly.
 */
package ui

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The kit's input field hands typed text to its caller, and drops an entry longer than maxLength. */
@RunWith(RobolectricTestRunner::class)
class InputFieldTest {

    @Test
    fun acceptsTextUpToMaxLengthOnly() {
        var text by mutableStateOf("")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            InputField(text = text, label = "Amount", keyboardOptions = KeyboardOptions.Default, maxLength = 4, onValueChange = { text = it })
        }
        // Drains the main looper so the work posted by setContent is done before the view tree is
        // read.
        ShadowLooper.idleMainLooper()
        // The content view's first child is the view setContent added. That view's own first child
        // is cast to ViewRootForTest to get the semantics owner.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val owner = (root.getChildAt(0) as ViewRootForTest).semanticsOwner
        fun type(value: String) {
            // Searches unmerged nodes. firstNotNullOf takes the first node with a SetText action
            // and throws if none has one, which fails the test.
            owner.getAllSemanticsNodes(mergingEnabled = false)
                .firstNotNullOf { it.config.getOrNull(SemanticsActions.SetText) }
                .action?.invoke(AnnotatedString(value))
            ShadowLooper.idleMainLooper()
        }
        type("1250")
        assertEquals("1250", text)
        // Five characters against maxLength 4, so text must keep the earlier 1250.
        type("12500")
        assertEquals("1250", text)
    }
}
