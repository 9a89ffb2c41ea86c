/*
 * Adapts two optional lambdas to KeyEventCallback. Each hook wraps the Android KeyEvent in a new
 * KeyEventWrapper and returns that lambda's result, or false when the lambda is null.
 */
package app.input

import android.view.KeyEvent
import ui.Modifier

internal class KeyEventHandler(
    var onKeyEventCallback: ((KeyEventWrapper) -> Boolean)?,
    var onPreKeyEventCallback: ((KeyEventWrapper) -> Boolean)?
) : Modifier.Node(), KeyEventCallback {
    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        return onPreKeyEventCallback?.invoke(KeyEventWrapper(event)) ?: false
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        return onKeyEventCallback?.invoke(KeyEventWrapper(event)) ?: false
    }
}
