/*
 * Lets a modifier node receive Android key events through two hooks, each returning a Boolean.
 */
package app.input

import android.view.KeyEvent
import node.ModifierNode

internal interface KeyEventCallback : ModifierNode {
    fun onPreKeyEvent(event: KeyEvent): Boolean

    fun onKeyEvent(event: KeyEvent): Boolean
}
