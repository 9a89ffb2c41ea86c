/*
 * Supplies a new Compose state holding false, used as a rememberSaveable initializer.
 */
package airtime.loadbalance.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object InitialFalseSupplier : () -> MutableState<Boolean> by { mutableStateOf(false) }
