/*
 * Bundles dialog title and negative-action styling; the action modifier defaults to empty
 * Modifier.
 */
package airtime.theme

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

data class Dialog(
    val titleStyle: TextStyle,
    val negativeActionTextStyle: TextStyle,
    val negativeActionModifier: Modifier = Modifier,
)
