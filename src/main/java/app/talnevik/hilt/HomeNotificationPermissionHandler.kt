/*
 * Handles a Boolean permission result. When true, it tracks a "NotificationRationaleUi" event and
 * navigates to the notification permission fragment, unless that fragment is already the current
 * destination. When false, it asks the activity to request notification permission again.
 */
package app.talnevik.hilt

import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.base.view.HomeActivity

class HomeNotificationPermissionHandler(
    private val activity: HomeActivity
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            val currentDestination = activity.navController.currentDestination
            // Only show the rationale screen if it is not already on top
            if (currentDestination?.id != R.id.notificationPermissionFragment) {
                val viewModel = activity.homeViewModel
                viewModel.eventBus.trackEvent("NotificationRationaleUi")
                activity.navController.navigate(R.id.notificationPermissionFragment, null, null, null)
            }
        } else {
            activity.requestNotificationPermission()
        }
    }
}
