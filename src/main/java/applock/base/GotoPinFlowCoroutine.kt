/*
 * Decides where the app-lock screen goes when the pin option is tapped. It logs an analytics
 * event, then emits a destination id and optional arguments on navigationEvents for an observer to
 * carry out.
 */
package applock.base

import android.os.Bundle
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.applock.base.viewmodel.AppLockViewModel
import lanvono.BaseEvent

internal fun AppLockViewModel.gotoPinFlow() {
    // A saved pin means the lock is on, so this click starts the disable flow
    val data = if (lockSettings.sharedHelper.userPin != null) {
        // The null-safe calls mean a missing events or tracker object only skips the log, and
        // navigation still happens.
        lockSettings.events?.tracker?.logEvent(BaseEvent(null, event = "pin_lock_disabled_clicked"))
        Pair(
            first = R.id.action_appLockFragment2_to_pinLockGraph,
            second = Bundle().apply {
                putBoolean("isPinDisableFlow", true)
            }
        )
    } else {
        lockSettings.events?.tracker?.logEvent(BaseEvent(null, event = "pin_lock_enabled_clicked"))
        // This path sends null arguments, so observers must accept a null second value.
        Pair(R.id.action_appLockFragment2_to_setPinFragment2, null)
    }
    navigationEvents.setValue(data)
}
