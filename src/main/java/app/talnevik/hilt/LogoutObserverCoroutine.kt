/*
 * Passes the activity's logout helper a block that resets the wallet repository, when present, and
 * then opens login.
 */
package app.talnevik.hilt

import app.extensions.gotoLoginCoroutine
import com.tech.bazaar.talnevik.base.view.HomeActivity

class LogoutObserverCoroutine(
    private val activity: HomeActivity
) {
    suspend fun run() {
        activity.logoutHelper.processAuthResult {
            activity.walletRepository?.reset()
            activity.gotoLoginCoroutine()
        }
    }
}
