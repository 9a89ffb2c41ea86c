/*
 * Draws text in a fixed palette color with the caller's style. Only the modifier has a default,
 * which adds top padding.
 */
package app.airtime.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.theme2.AppDimens
import app.theme2.ColorPalette

/**
 * Passing a modifier drops the default top padding.
 */
@Composable
fun showStyledText(
    text: String,
    modifier: Modifier = Modifier.padding(top = AppDimens.textTopPadding),
    textStyle: TextStyle
) {
    Text(
        text = text,
        modifier = modifier,
        color = ColorPalette.paletteColor17,
        style = textStyle
    )
}
