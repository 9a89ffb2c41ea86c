package com.instacart.library.truetime

import android.content.Context
import java.io.IOException
import java.util.Date

/**
 * Stand-in for TrueTime (an NTP clock library that the registry does not serve). No NTP server is
 * reachable from this build's hosts, so initialize() fails as the library does when its server
 * cannot be reached, the clock stays uninitialized and callers keep the device time.
 */
class TrueTime private constructor() {

    fun withSharedPreferencesCache(context: Context): TrueTime = this

    @Throws(IOException::class)
    fun initialize() {
        throw IOException("no NTP server reachable")
    }

    companion object {
        private val instance = TrueTime()

        @JvmStatic
        fun build(): TrueTime = instance

        @JvmStatic
        fun isInitialized(): Boolean = false

        @JvmStatic
        fun now(): Date = throw IllegalStateException("You need to call init() on TrueTime at least once.")
    }
}
