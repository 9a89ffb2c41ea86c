/*
 * Collects one background color and seven text styles for package details, from title and charges
 * through notes and description.
 */
package airtime.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class PackageDetail(
    val backgroundColor : Color,
    val titleStyle: TextStyle,
    val packageChargesStyle: TextStyle,
    val coinsTextStyle: TextStyle,
    val itemStyle: TextStyle,
    val itemValueStyle: TextStyle,
    val noteStyle: TextStyle,
    val packageDescriptionStyle : TextStyle
)
