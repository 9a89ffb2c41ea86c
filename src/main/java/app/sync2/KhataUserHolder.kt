/*
 * Holds a KhataSessionManager as a public property and has no behavior of its own.
 */
package app.sync2

import app.prefs.KhataSessionManager

class KhataUserHolder(val khataUserRepository: KhataSessionManager) {

}
