/*
 * Click callback that logs a logout_clicked event before asking ledgerSync to log out.
 */
package app.profile.ui

import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment
import lanvono.BaseEvent

internal class LogoutClickLambda(private val fragment: LanvonoProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.appEvents.tracker.log(BaseEvent(null, "logout_clicked"))
        fragment.ledgerSync.logout()
    }
}
