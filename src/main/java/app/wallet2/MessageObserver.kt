/*
 * Sets out how a callback is registered to receive new messages as plain strings.
 */
package app.wallet2

interface MessageObserver {
    fun observeMessage(onNewMessage: ((message: String) -> Unit))
}
