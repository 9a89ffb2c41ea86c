/*
 * Tracks a "NotificationBlocked" event on the home view model's event bus, then calls the
 * activity's dismissNotificationPermission.
 */
package app.talnevik.hilt

import com.tech.bazaar.talnevik.base.view.HomeActivity

class NotificationBlockedAction(
    private val activity: HomeActivity
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.homeViewModel
        viewModel.eventBus.trackEvent("NotificationBlocked")
        activity.dismissNotificationPermission()
    }
}
