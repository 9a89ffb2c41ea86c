/*
 * Draws a caption label with fixed theme color, font, size and letter spacing; only the text and
 * modifier vary.
 */
package app.cart.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.obvalia.theme.TextStyles
import app.obvalia.theme.FontFamilies
import app.theme2.AppDimens
import app.theme2.ColorPalette

/**
 * Passing any modifier replaces this whole default padding, including the bottom inset taken from
 * the divider thickness.
 */
@Composable
public fun Text(
  text: String,
  modifier: Modifier = Modifier.padding(
    start = AppDimens.horizontalPadding,
    top = AppDimens.topPadding,
    end = AppDimens.horizontalPadding,
    bottom = AppDimens.dividerThickness,
  ),
) {
  // The explicit color, size, family and spacing override those set in the caption style.
  Text(text = text, modifier = modifier, color = ColorPalette.paletteColor12,
      fontSize = AppDimens.textFontSize, fontFamily = FontFamilies.interFamily,
      letterSpacing = AppDimens.textLetterSpacing, style =
      TextStyles.textStyles.caption)
}
