package app.cart.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.theme2.ColorPalette
import app.obvalia.theme.TextStyles

/**
 * The explicit color and alignment take precedence over the matching values in messageStyle.
 */
@Composable
public fun MessageText(
  message: String,
  color: Color = ColorPalette.paletteColor12,
  textAlign: TextAlign = TextAlign.Center,
) {
  Text(text = message, color = color, textAlign = textAlign, style =
      TextStyles.textStyles.messageStyle)
}
