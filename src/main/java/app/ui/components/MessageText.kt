/*
 * Draws a message string as centred text inside a full-width, rounded box with a palette
 * background, inset from the screen edge.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.theme2.AppDimens
import app.theme2.ColorPalette

@Composable
fun showMessage(message: String) {
    val textStyle = TextStyle(
        color = ColorPalette.paletteColor18,
        fontSize = 17.sp
    )
    // Padding comes before background, so the screen-edge margin stays uncoloured; the height is
    // capped at messageMaxHeight, and shorter text keeps its own height.
    Box(
        modifier = Modifier
            .padding(AppDimens.screenPadding)
            .background(ColorPalette.paletteColor6, RoundedCornerShape(AppDimens.defaultSpacing))
            .heightIn(max = AppDimens.messageMaxHeight)
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        // This padding keeps the text inset from the rounded corners by the same spacing used for
        // the corner radius.
        Text(
            modifier = Modifier
                .padding(AppDimens.defaultSpacing)
                .align(Alignment.Center),
            text = message,
            style = textStyle
        )
    }
}
