/*
 * Carries one Compose TextStyle to apply to a toolbar's text.
 */
package app.billpayment.theme2

import androidx.compose.ui.text.TextStyle

data class ToolbarStyle(
    val textStyle: TextStyle
)
