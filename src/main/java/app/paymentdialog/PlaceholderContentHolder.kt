/*
 * Holds one shared composable lambda that draws nothing, for placeholder slots.
 */
package app.paymentdialog

import androidx.compose.runtime.Composable

object PlaceholderContentHolder {

    val placeholderComposable: @Composable () -> Unit = {}
}
