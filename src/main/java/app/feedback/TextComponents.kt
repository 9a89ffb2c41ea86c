/*
 * Shows caption-styled text in a palette color, with spacing taken from
 * AppDimens.captionBottomPadding.
 */
package app.feedback

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.AppDimens
import app.theme2.ColorPalette

/**
 * The padding goes on the end edge only, following layout direction, so nothing is added above or
 * below the text.
 */
@Composable
fun Caption(text:String) =
    Text(
        text = text,
        modifier = Modifier.padding(
            end = AppDimens.captionBottomPadding.dp
        ),
        color = ColorPalette.paletteColor12,
        style = MaterialTheme.typography.caption
    )
