package applock.base

import android.os.Bundle
import com.tech.bazaar.easykhata.R
import com.tech.bazaar.easykhata.applock.base.viewmodel.AppLockViewModel
import lanvono.BaseEvent

/**
 * Logs which flow the click starts, then navigates with a pair of the action id and its optional
 * arguments.
 */
internal fun AppLockViewModel.gotoPinFlow() {
    // A saved pin means the lock is on, so this click starts the disable flow
    val data = if (appLockHelper.sharedHelper.savedPin != null) {
        appLockHelper.events.tracker.logEvent(BaseEvent(null, eventName = "pin_lock_disabled_clicked"))
        // Only the disable route passes arguments; the enable route passes null.
        Pair(
            first = R.id.action_appLockFragment2_to_pinLockGraph,
            second = Bundle().apply {
                putBoolean("isPinDisableFlow", true)
            }
        )
    } else {
        appLockHelper.events.tracker.logEvent(BaseEvent(null, eventName = "pin_lock_enabled_clicked"))
        Pair(R.id.action_appLockFragment2_to_setPinFragment2, null)
    }
    navigationEvent.l(data)
}
