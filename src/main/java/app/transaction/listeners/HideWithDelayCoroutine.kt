/*
 * Waits delayMs, then hides the calculator layout; if the coroutine is cancelled during the wait,
 * the layout stays shown.
 */
package app.transaction.listeners

import app.extensions.gone
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment
import kotlinx.coroutines.delay

suspend fun TransactionFragment.hideWithDelay(delayMs: Long) {
    delay(timeMillis = delayMs)
    binding.calculatorLayout.root.gone()
}
