/*
 * Wraps the single TextStyle that a toolbar's text is drawn with.
 */
package airtime.theme

import androidx.compose.ui.text.TextStyle

data class Toolbar(
    val textStyle: TextStyle,
)
