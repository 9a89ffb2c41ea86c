/*
 * Holds one shared composable lambda that draws nothing, for empty content slots.
 */
package app.paymentdialog

import androidx.compose.runtime.Composable

object EmptyContentHolder {
    val emptyComposable: @Composable () -> Unit = {}
}
