/*
 * Lets a lifecycle owner observe live data, forwarding only non-null values to a lambda.
 */
package app.encryption

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LifecycleOwner.observe(
    liveData: LiveData<T>,
    observer: (T) -> Unit
) {
    liveData.observe(this, ObserverAdapter(ObserverFunction(observer)))
}
