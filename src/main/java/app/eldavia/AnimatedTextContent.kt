/*
 * Shows a notice board whose text is read from a shared mutable string state, for use as
 * AnimatedVisibility content.
 */
package app.eldavia

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class AnimatedTextContent(private val textState: MutableState<String>) {

    @Composable
    fun AnimatedVisibilityScope.content() {
        // Reading textState.value here ties this content to that state, so writing a new string
        // recomposes the notice board.
        ShowNoticeBoard(text = textState.value)
    }
}
