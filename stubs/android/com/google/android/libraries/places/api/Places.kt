package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

/**
 * Stand-in for the Places SDK (the registry does not serve it; its server can't be had here).
 * Initialization is remembered; the client has no calls of its own that the app uses.
 */
object Places {
    private var apiKey: String? = null

    @JvmStatic
    fun isInitialized(): Boolean = apiKey != null

    @JvmStatic
    fun initialize(context: Context, key: String) {
        apiKey = key
    }

    /** The SDK's form that also sets the locale of the results (kept by the stand-in as nothing here reads it). */
    @JvmStatic
    fun initialize(context: Context, key: String, locale: java.util.Locale) = initialize(context, key)

    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        check(isInitialized()) { "Places must be initialized first" }
        return object : PlacesClient {}
    }
}
