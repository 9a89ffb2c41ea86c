package app.callbacks

import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookRecordsFragment

class RefreshToggleHandler(val fragment: CashbookRecordsFragment) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        fragment.run {
            // False disables pull-to-refresh. True only installs the listener and does not enable
            // the layout.
            if (enabled) binding.refreshLayout.setOnRefreshListener { refreshCashbook() }
            else binding.refreshLayout.setEnabled(false)
        }
    }
}
