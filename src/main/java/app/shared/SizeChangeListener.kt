/*
 * Callback that receives a new width w and height h.
 */
package app.shared

interface SizeChangeListener {
    fun onSizeChanged(w: Int, h: Int)
}
