/*
 * Returns a focus listener that, on gaining focus, launches ScrollToEndEffect in the given scope.
 */
package airtime.packages.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("FunctionName")
fun FocusScrollHandler(
    scrollState: ScrollState,
    scope: CoroutineScope
): (FocusState) -> Unit {
    return { focusState ->
        if (focusState.hasFocus) {
            scope.launch {
                ScrollToEndEffect(scrollState)
            }
        }
    }
}
