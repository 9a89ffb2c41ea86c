/*
 * Holds five text styles, each tied to a font weight by its field name.
 */
package topup.theme.style

import androidx.compose.ui.text.TextStyle

data class FontStyle(
  val interBold: TextStyle,
  val interExtraBold: TextStyle,
  val interMedium: TextStyle,
  val interRegular: TextStyle,
  val interSemiBold: TextStyle,
)
