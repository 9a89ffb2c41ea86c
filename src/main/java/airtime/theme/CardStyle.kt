/*
 * Describes a card's background, elevation, and one border stroke each for the normal and selected
 * states. It also holds a selected-icon flag that defaults to false and a title style that
 * defaults to unstyled.
 */
package airtime.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.BorderStroke

data class CardStyle(
    val backgroundColor: Color,
    val elevation: Dp,
    val borderStroke: BorderStroke,
    val selectedBorderStroke: BorderStroke,
    val isSelectedIconShown: Boolean = false,
    val titleStyle: TextStyle = TextStyle()
)
