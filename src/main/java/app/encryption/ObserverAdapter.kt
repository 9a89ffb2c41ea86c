/*
 * Wraps an ObserverFunction as a LiveData Observer; equality and hash follow the wrapped function,
 * so adapters around the same function instance count as equal observers.
 */
package app.encryption

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T : Any?>(private val function: ObserverFunction<T>) :  Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()

    }

}
