/*
 * Describes an input field's text and label styling, whether an icon shows and its spacing, and
 * the error indicator color.
 */
package topup.theme.style

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * showIcon is the only field with a default, which is false.
 */
data class InputFieldStyle(
  val textStyle: TextStyle,
  val labelStyle: TextStyle,
  val labelModifier: Modifier,
  val showIcon: Boolean = false,
  val iconSpacing: Dp,
  val errorIndicatorColor: Color
)
