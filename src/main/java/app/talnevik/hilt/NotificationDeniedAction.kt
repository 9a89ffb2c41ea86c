/*
 * Tracks a "NotificationDenied" event on the home view model's event bus; unlike the blocked and
 * granted actions, it dismisses nothing.
 */
package app.talnevik.hilt

import com.tech.bazaar.talnevik.base.view.HomeActivity

class NotificationDeniedAction(
    private val activity: HomeActivity
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.homeViewModel
        viewModel.eventBus.trackEvent("NotificationDenied")
    }
}
