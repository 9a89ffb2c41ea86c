/*
 * Holds text styles for a dialog's title, description and negative action, plus that action's
 * modifier.
 */
package topup.theme.style

import androidx.compose.ui.Modifier

import androidx.compose.ui.text.TextStyle

data class Dialog(
  val titleStyle: TextStyle,
  val descriptionStyle: TextStyle,
  val negativeActionTextStyle: TextStyle,
  val negativeActionModifier: Modifier = Modifier
)
