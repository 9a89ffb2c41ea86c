/*
 * Reports login state by reading isSharedHelperActive from the session manager on each call.
 */
package app.di2

import app.container.LoginState
import app.prefs.KhataSessionManager

class LoginStateProvider(private val userRepository: KhataSessionManager) : LoginState {
    override fun isLoggedIn(): Boolean = userRepository.isSharedHelperActive
}
