/*
 * Wraps Material Text as a label with a palette color, centered alignment and a top padding by
 * default, while callers must always pass a TextStyle.
 */
package app.feedback

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme2.AppDimens
import app.theme2.ColorPalette

/**
 * Passing any modifier replaces the default one, so the top padding is lost unless the caller adds
 * it back; a maxLines of Int.MAX_VALUE leaves the line count unbounded.
 */
@Composable
fun LabelText(
    color: Color = ColorPalette.paletteColor12,
    text: String = "",
    textAlign: TextAlign = TextAlign.Center,
    modifier: Modifier = Modifier.padding(
        top = AppDimens.labelTopPadding.dp
    ),
    style: TextStyle,
    maxLines: Int = Int.MAX_VALUE
) = Text(
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    maxLines = maxLines,
    style = style
)
