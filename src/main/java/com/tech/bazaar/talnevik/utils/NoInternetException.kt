/*
 * IOException whose fixed message asks the user to check their connected WiFi or data.
 */
package com.tech.bazaar.talnevik.utils

import java.io.IOException

class NoInternetException : IOException() {
    override val message: String?
        get() = "No internet available, please check your connected WIFi or Data"
}
