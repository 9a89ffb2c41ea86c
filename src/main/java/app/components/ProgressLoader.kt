/*
 * Draws nothing when isLoading is false. Otherwise it fills the available space with
 * backgroundColor, centres a spinner in color on it and tags the box for UI tests.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

/** A spinner over a tinted full-size layer, drawn above the screen's content while isLoading. */
@Composable
fun ProgressLoader(color: Color, backgroundColor: Color, isLoading: Boolean) {
    if (isLoading) {
        // fillMaxSize comes before background, so the tint covers all the space the parent gives.
        Box(Modifier.fillMaxSize().background(backgroundColor).testTag("progress_loader")) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = color)
        }
    }
}
