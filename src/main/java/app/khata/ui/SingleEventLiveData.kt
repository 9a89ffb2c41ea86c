package app.khata.ui

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData for one-off events: each value set (and a non-null start value) reaches an observer
 * once, so an observer that subscribes again (a recreated view) does not see it a second time.
 */
open class SingleEventLiveData<T>(value: T? = null) : MutableLiveData<T>(value) {

    private val pending = AtomicBoolean(value != null)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { if (pending.compareAndSet(true, false)) observer.onChanged(it) }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /** Sets the value from any thread: on the main thread at once, else posted to it. */
    fun updateValue(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
