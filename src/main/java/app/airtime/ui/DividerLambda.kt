/*
 * Holds a composable lambda that emits nothing, kept as one shared instance.
 */
package app.airtime.ui

import androidx.compose.runtime.Composable

object DividerLambda {

    val INSTANCE: @Composable () -> Unit = { Unit }
}
