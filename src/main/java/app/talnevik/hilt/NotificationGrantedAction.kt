/*
 * Tracks a "NotificationGranted" event on the home view model's event bus, then calls the
 * activity's dismissNotificationPermission.
 */
package app.talnevik.hilt

import com.tech.bazaar.talnevik.base.view.HomeActivity

class NotificationGrantedAction(
    private val activity: HomeActivity
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.homeViewModel
        viewModel.eventBus.trackEvent("NotificationGranted")
        activity.dismissNotificationPermission()
    }
}
