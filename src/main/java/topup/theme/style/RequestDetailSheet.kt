/*
 * Has the same two fields as RequestDetailScreen: a title style and cash collection text.
 */
package topup.theme.style

import androidx.compose.ui.text.TextStyle

data class RequestDetailSheet(
  val titleStyle: TextStyle,
  val cashCollectionText: String
)
