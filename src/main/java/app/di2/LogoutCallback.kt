/*
 * Contract for reacting to logout and for suspending handling of a LogoutAction.
 */
package app.di2

import app.talnevik.hilt.LogoutAction

interface LogoutCallback {
    fun onLogout()
    suspend fun processAuthResult(action: LogoutAction): Any?
}
