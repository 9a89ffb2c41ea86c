package app.khata.ui

import android.content.Context
import android.content.Intent
import app.prefs.KhataSessionManager

/**
 * Ends the signed-in session (logout from the account tab, a failed initial download, a session
 * without a refresh token): the session manager clears its stored session, and the app restarts
 * from its launcher, whose splash then routes to phone login.
 */
class SessionResetter(
    private val context: Context,
    private val sessionManager: KhataSessionManager
) {

    fun reset() {
        sessionManager.clearSession()
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { intent ->
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    fun logout() = reset()

    fun onLogout() = reset()
}
