package app.callbacks

import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookRecordsFragment

class RefreshToggleHandler(val fragment: CashbookRecordsFragment) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        fragment.run {
            // False disables pull-to-refresh. True installs the listener and enables
            // the layout.
            if (enabled) binding.refreshLayout.run { setOnRefreshListener { refreshCashbook() }; setEnabled(true) }
            else binding.refreshLayout.setEnabled(false)
        }
    }
}
