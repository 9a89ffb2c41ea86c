/*
 * Composable that passes its text straight through to ShowNoticeBoard.
 */
package app.eldavia

import androidx.compose.runtime.Composable

@Composable
fun LabelContent(
    text: String
) {
    ShowNoticeBoard(text = text)
}
