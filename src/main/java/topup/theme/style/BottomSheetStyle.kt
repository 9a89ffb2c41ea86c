/*
 * Holds the one text style used for a bottom sheet's heading.
 */
package topup.theme.style

import androidx.compose.ui.text.TextStyle

data class BottomSheetStyle(
  val headingTextStyle: TextStyle,
)
