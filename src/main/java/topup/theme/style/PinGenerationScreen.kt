/*
 * Holds the title and timer text styles for a PIN generation screen.
 */
package topup.theme.style

import androidx.compose.ui.text.TextStyle

data class PinGenerationScreen(
  val titleStyle: TextStyle,
  val timerStyle: TextStyle
)
