/*
 * Composable contract mapping a base colour and elevation to a displayed colour.
 */
package ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

interface OverlayColorProvider {

    @Composable
    fun overlayColor(color: Color, elevation: Float): Color
}
