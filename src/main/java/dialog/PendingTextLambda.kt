/*
 * Builds a body slot that renders the given text with DialogText.
 */
package dialog

import androidx.compose.runtime.Composable

fun PendingTextLambda(text: String): @Composable () -> Unit = {
    DialogText(text = text)
}
