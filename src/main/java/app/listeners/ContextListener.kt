package app.listeners

import android.os.Bundle

/**
 * An analytics provider's event logger, created on first use and kept on the ContextHolder.
 */
interface ContextListener {
    fun logEvent(eventName: String, bundle: Bundle?)
}
