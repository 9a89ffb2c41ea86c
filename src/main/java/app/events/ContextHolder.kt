/*
 * Holds a context and an optional, replaceable listener that starts as null.
 */
package app.events

import android.content.Context
import app.listeners.ContextListener

class ContextHolder(val context: Context) {
    var listener: ContextListener? = null
}
