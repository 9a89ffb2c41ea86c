/*
 * Shows a spinning progress circle centred in a box the caller sizes. When visible is false it
 * emits nothing and takes no space.
 */
package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.ColorPalette

@Composable
fun Divider(
    visible: Boolean,
    modifier: Modifier
) {
    if (visible) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = ColorPalette.paletteColor17,
            )
        }
    }
}
