/*
 * Pairs the elevation and the color that the theme gives to buttons.
 */
package airtime.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class ButtonStyle(val elevation : Dp, val color : Color)
