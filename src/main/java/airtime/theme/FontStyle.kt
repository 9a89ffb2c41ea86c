/*
 * Holds five named TextStyles; the amount display copies interBold and overrides its size.
 */
package airtime.theme

import androidx.compose.ui.text.TextStyle

data class FontStyle(
    val interBold: TextStyle,
    val interExtraBold: TextStyle,
    val interMedium: TextStyle,
    val interRegular: TextStyle,
    val interSemiBold: TextStyle,
)
