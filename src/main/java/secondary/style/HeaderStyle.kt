/*
 * Wraps the single text style the secondary header title uses.
 */
package secondary.style

import androidx.compose.ui.text.TextStyle

data class HeaderStyle(
    val titleTextStyle: TextStyle
)
