/*
 * Bundles a card's background color, elevation, border stroke and title text style into one value.
 */
package topup.theme.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import androidx.compose.foundation.BorderStroke

/**
 * titleStyle defaults to an empty TextStyle, so callers may omit it.
 */
data class CardStyle(
  val backgroundColor: Color,
  val elevation: Dp,
  val borderStroke: BorderStroke,
  val titleStyle: TextStyle = TextStyle()
)
