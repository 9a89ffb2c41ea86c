package app.billpayment.theme2

import androidx.compose.ui.text.TextStyle

/**
 * No defaults; the theme defaults pass a fresh TextStyle() to all five.
 */
data class FontStyle(
    val interBold: TextStyle,
    val interExtraBold: TextStyle,
    val interMedium: TextStyle,
    val interRegular: TextStyle,
    val interSemiBold: TextStyle,
)
