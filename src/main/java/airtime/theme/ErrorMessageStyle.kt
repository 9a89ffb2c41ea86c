/*
 * Pairs error text style with an indicator color; the drawable flag defaults to false.
 */
package airtime.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class ErrorMessageStyle(
    val textStyle : TextStyle,
    val inputFieldIndicator: Color,
    val isErrorDrawableShown : Boolean = false
)
