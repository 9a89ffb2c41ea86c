/*
 * Single-method interface that hands a Bundle to a receiver, so a lambda can implement it.
 */
package app.callback

import android.os.Bundle

fun interface BundleCallback {
    fun onBundle(bundle: Bundle)
}
