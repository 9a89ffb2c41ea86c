/*
 * Turns swipe-to-refresh on the home transaction list on or off, attaching a fresh refresh
 * listener each time it is enabled.
 */
package app.callbacks

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookHomeFragment

class CashbookHomeRefreshToggleObserver(private val fragment: CashbookHomeFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            // The spinner is cleared right after fetchTransaction is called, without waiting on
            // any result from it.
            val listener = SwipeRefreshLayout.OnRefreshListener { fragment.fetchTransaction(); fragment.binding.transactionRefresh.isRefreshing = false }
            fragment.binding.transactionRefresh.setOnRefreshListener(listener)
            fragment.binding.transactionRefresh.setEnabled(true)
        } else {
            fragment.binding.transactionRefresh.setEnabled(false)
        }
    }
}
