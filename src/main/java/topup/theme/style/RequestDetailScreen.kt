/*
 * Pairs a title text style with a cash collection text string.
 */
package topup.theme.style

import androidx.compose.ui.text.TextStyle

data class RequestDetailScreen(
  val titleStyle: TextStyle,
  val cashCollectionText: String
)
