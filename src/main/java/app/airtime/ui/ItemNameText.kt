/*
 * Shows an annotated item name as centred Material text, with the caller's modifier passed
 * straight through.
 */
package app.airtime.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign

@Composable
fun ItemName(itemName: AnnotatedString, modifier: Modifier = Modifier) {
    Text(text = itemName, modifier = modifier, textAlign = TextAlign.Center)
}
