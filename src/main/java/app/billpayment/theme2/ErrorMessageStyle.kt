/*
 * Holds the error text style, the input indicator color and an error drawable flag that is off by
 * default.
 */
package app.billpayment.theme2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class ErrorMessageStyle(
    val textStyle: TextStyle,
    val inputFieldIndicator: Color,
    val isErrorDrawableShown: Boolean = false

)
