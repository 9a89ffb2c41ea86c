/*
 * Lifecycle observer that acts only on ON_STOP events from its owner and ignores every other
 * event.
 */
package com.tech.bazaar.topup.ui.common.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class SetupHideKeyboardOnScreenCloseObserver() : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) {
            throw NullPointerException()
        }
    }
}
