/*
 * Wraps the single text style used for toolbar text.
 */
package topup.theme.style

import androidx.compose.ui.text.TextStyle

data class Toolbar(
  val textStyle: TextStyle
)
