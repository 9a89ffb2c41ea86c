/*
 * Bundles a DocumentApi as a public session property for callers.
 */
package app.session2

import app.network.DocumentApi
import app.prefs.KhataSessionManager

class SessionHolder(
    khataUserRepository: KhataSessionManager,
    val session: DocumentApi
)
