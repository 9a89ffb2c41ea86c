/*
 * Holds a button's elevation and color for the bill payment theme.
 */
package app.billpayment.theme2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class ButtonStyle(
    val elevation: Dp,
    val color: Color
)
