/*
 * Holds a shared composable lambda that emits nothing.
 */
package app.airtime.ui

import androidx.compose.runtime.Composable

object PlaceholderLambda {

    val INSTANCE: @Composable () -> Unit = { Unit }
}
