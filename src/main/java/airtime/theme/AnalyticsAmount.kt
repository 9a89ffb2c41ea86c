/*
 * Wraps the single background color the theme assigns to analytics amounts.
 */
package airtime.theme

import androidx.compose.ui.graphics.Color

data class AnalyticsAmount(val backgroundColor: Color)
