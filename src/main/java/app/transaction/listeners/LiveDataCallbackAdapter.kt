/*
 * Wraps a plain Kotlin function as a LiveData observer and forwards each value to it. Equality and
 * hash code follow the wrapped function, so two adapters built from the same function instance
 * count as the same observer.
 */
package app.transaction.listeners

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataCallbackAdapter<T>(private val callback: (T) -> Unit) :
    Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) = callback.invoke(value)

    override fun equals(other: Any?) = if (other !is Observer<*> || other !is FunctionAdapter)
        false
    else
        callback == other.getFunctionDelegate()
    override fun hashCode() = callback.hashCode()

    override fun getFunctionDelegate(): Function<*> = callback
}
