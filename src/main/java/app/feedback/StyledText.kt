/*
 * Draws a string with a caller-given text style and an optional modifier.
 */
package app.feedback

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * The default modifier adds zero start padding. Any modifier passed in replaces it entirely.
 */
@Composable
fun showStyledText(
    text: String,
    modifier: Modifier = Modifier.padding(start = 0.dp),
    textStyle: TextStyle
) {
    Text(
        text = text,
        modifier = modifier,
        style = textStyle
    )
}
