/*
 * Pairs the body text style with the style of its labels.
 */
package secondary.style

import androidx.compose.ui.text.TextStyle

data class BodyStyle(
    val textStyle: TextStyle,
    val labelTextStyle: TextStyle
)
