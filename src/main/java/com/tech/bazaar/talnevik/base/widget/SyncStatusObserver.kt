/*
 * Wraps a BackupStatusObserver as a LiveData Observer and passes every emitted value to it,
 * including null.
 */
package com.tech.bazaar.talnevik.base.widget

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import app.khata.widget.BackupStatusObserver
import app.khata.sync.SyncState

class SyncStatusObserver(private val observer: BackupStatusObserver) : Observer<SyncState?>, FunctionAdapter {
    override fun onChanged(value: SyncState?) {
        observer.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = observer

    /**
     * Equal to any Observer that is also a FunctionAdapter over the same delegate, so a fresh
     * wrapper can match the registered one, for example in removeObserver.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            observer == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = observer.hashCode()
}
