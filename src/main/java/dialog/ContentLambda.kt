/*
 * Wraps a composable slot in a new composable lambda that calls it unchanged.
 */
package dialog

import androidx.compose.runtime.Composable

fun ContentLambda(content: @Composable () -> Unit): @Composable () -> Unit = {
    content()
}
