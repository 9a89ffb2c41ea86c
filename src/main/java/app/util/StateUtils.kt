package app.util

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Compose state holders for the values rememberSaveable starts from. */
object StateUtils {
    fun <T> create(value: T): MutableState<T> = mutableStateOf(value)
}
