package app.cart.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.theme2.ColorPalette
import app.obvalia.theme.TextStyles

/**
 * The explicit color and alignment take precedence over the matching values in the body style.
 */
@Composable
public fun MessageText(
  message: String,
  color: Color = ColorPalette.paletteColor12,
  textAlign: TextAlign = TextAlign.Center,
  maxLine: Int = Int.MAX_VALUE,
) {
  Text(text = message, color = color, textAlign = textAlign, maxLines = maxLine, style =
      TextStyles.textStyles.body1)
}
