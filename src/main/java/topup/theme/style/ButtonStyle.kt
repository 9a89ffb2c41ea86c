/*
 * Groups the elevation and color a button is drawn with.
 */
package topup.theme.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class ButtonStyle(
  val elevation: Dp,
  val color: Color
)
