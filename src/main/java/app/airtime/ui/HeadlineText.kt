package app.airtime.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import app.theme2.appTheme

/** The headline row's description: at most maxLines lines, cut with an ellipsis. */
@Composable
fun HeadlineText(color: Color, text: String, maxLines: Int) {
    Text(text = text, color = color, maxLines = maxLines, overflow = TextOverflow.Ellipsis, style = appTheme().typography.subtitle)
}
