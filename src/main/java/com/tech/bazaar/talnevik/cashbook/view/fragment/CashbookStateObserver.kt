/*
 * Turns each cashbook state it receives into view changes on the home fragment, and works as a
 * plain Kotlin function so it can be passed wherever a (CashbookDataModel?) -> Unit callback is
 * expected. The sync failure flag is fixed at construction, so one instance either always shows
 * the sync error or always shows data. Each call picks between the empty or error layout and the
 * transaction list, then sets the previous-records row, the amounts and the month header through
 * the fragment's binding.
 */
package com.tech.bazaar.talnevik.cashbook.view.fragment

import android.view.View
import app.callbacks.CashbookHomeDayClickAction
import app.callbacks.CashbookHomeTransactionClickAction
import app.ui.adapters.CashbookTransactionAdapter
import app.util3.AppUtils
import cashbook2.CashbookDataModel
import com.tech.bazaar.talnevik.R

/**
 * Renders a cashbook state into [CashbookHomeFragment]; when [syncFailed] is set the
 * sync error view is shown instead of the transactions and amounts.
 */
class CashbookStateObserver (private val homeFragment: CashbookHomeFragment,private val syncFailed: Boolean) :Function1<CashbookDataModel?, Unit> {

    /**
     * A null state leaves every view untouched because the whole body is skipped.
     */
    override fun invoke(cashbookState: CashbookDataModel?) {
        if (cashbookState != null) {
            val transactions = cashbookState.transactions
            // Sync failure wins over data: a non-empty list is still hidden when syncFailed is
            // true. The label and image then depend only on which of the two conditions matched.
            if (syncFailed || transactions.isEmpty()) {
                homeFragment.binding.emptyHomeLayout.root.visibility = View.VISIBLE
                homeFragment.binding.transactionRecycler.visibility = View.GONE
                if (syncFailed) {
                    homeFragment.binding.emptyHomeLayout.labelText.text =
                        homeFragment.getString(R.string.sync_failed_message)
                    homeFragment.binding.emptyHomeLayout.leadingImage.setImageResource(R.drawable.ic_data_sync)
                } else {
                    homeFragment.binding.emptyHomeLayout.leadingImage.setImageResource(R.drawable.ic_cashbook_empty_illustration)
                    homeFragment.binding.emptyHomeLayout.labelText.text =
                        homeFragment.getString(R.string.empty_cashbook_text)
                }
                homeFragment.animateSlideUp(homeFragment.binding.emptyHomeLayout.trailingImage)
            } else {
                homeFragment.binding.emptyHomeLayout.root.visibility = View.GONE
                homeFragment.binding.transactionRecycler.visibility = View.VISIBLE
                // A fresh adapter is built on every call and replaces the one stored on the
                // fragment, so the list and its click handlers always match the latest
                // transactions.
                homeFragment.transactionRecyclerAdapter = CashbookTransactionAdapter()
                homeFragment.transactionRecyclerAdapter.dataList = transactions
                homeFragment.transactionRecyclerAdapter
                    .onItemBind = CashbookHomeTransactionClickAction(homeFragment)
                homeFragment.transactionRecyclerAdapter
                    .onItemClick = CashbookHomeDayClickAction(homeFragment, transactions)
                homeFragment.binding
                    .transactionRecycler.adapter = homeFragment.transactionRecyclerAdapter
            }
            // This is checked apart from the list. With totalTransaction 3 and an empty
            // transactions list, the empty layout and the previous-records row are both visible.
            if (!syncFailed && cashbookState.totalTransaction > 0) {
                homeFragment.binding.previousRecordLayout.visibility = View.VISIBLE
            } else {
                homeFragment.binding.previousRecordLayout.visibility = View.GONE
            }
            if (!syncFailed) {
                homeFragment.binding.cashOutView.setAmount(cashbookState.cashInHand)
                homeFragment.binding.cashInView.setAmount(cashbookState.cashBalance)
            }

            // This runs even when sync failed, so every non-null state sets the header to its
            // month as an abbreviated month, a comma and a four-digit year.
            val formattedDate = AppUtils.formatDayWithPattern("MMM, yyyy", cashbookState.currentDate)
            homeFragment.binding.currentDateText.text = formattedDate
        }
        return Unit
    }
}
