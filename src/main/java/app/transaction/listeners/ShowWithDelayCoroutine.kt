/*
 * Waits delayMs, then shows the calculator layout; if the coroutine is cancelled during the wait,
 * the layout stays hidden.
 */
package app.transaction.listeners

import app.extensions.visible
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment
import kotlinx.coroutines.delay

suspend fun TransactionFragment.showWithDelay(delayMs: Long) {
    delay(timeMillis = delayMs)
    binding.calculatorLayout.root.visible()
}
