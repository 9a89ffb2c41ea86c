/*
 * Holds the background color for the theme's analytics amount.
 */
package app.billpayment.theme2

import androidx.compose.ui.graphics.Color

data class AnalyticsAmount(
    val backgroundColor: Color
)
