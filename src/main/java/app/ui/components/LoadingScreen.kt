/*
 * Shows a centred progress spinner filling the available space while loading, and otherwise
 * composes the caller's content instead; the spinner is tagged "loading" so tests can find it.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.theme2.ColorPalette

@Composable
fun LoadingOrContent(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    if (isLoading) {
        // The caller's modifier sizes this full-size box only; the content branch never receives
        // it.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .testTag("loading"),
                color = ColorPalette.paletteColor17
            )
        }
    } else
        content()
}
