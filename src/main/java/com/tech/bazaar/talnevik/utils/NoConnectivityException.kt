/*
 * IOException whose message always asks the user to check their WiFi or mobile data connection.
 */
package com.tech.bazaar.talnevik.utils

import java.io.IOException

class NoConnectivityException : IOException() {
    override val message: String?
        get() = "No network available, please check your WiFi or Data connection"
}
