/*
 * Renders a new transaction list on the customer details screen. The fragment's own transactions
 * list is refilled in place and then shared with a freshly built adapter and its click handlers,
 * so all of them see the same list. An empty list hides the ledger views and shows an animated
 * empty-state message. A non-empty list restores those views and replaces the adapter.
 */
package app.customer

import android.view.View
import android.view.animation.AnimationUtils
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment
import app.khata.entity.PartyType
import app.extensions.getCustomerTypeLabel
import app.ledger.TransactionItem
import transaction.TransactionAdapter

/**
 * Updates the CustomerDetailsFragment UI with transaction data or the empty state.
 */
class TransactionListUpdater(private val fragment: CustomerDetailsFragment) : (List<TransactionItem>) -> Unit {

    override fun invoke(transactions: List<TransactionItem>) {
        // Clearing and refilling the list, instead of replacing it, keeps anything already holding
        // fragment.transactions pointed at current data.
        fragment.transactions.clear()
        fragment.transactions.addAll(transactions)
        val binding = fragment.binding

        if (transactions.isEmpty()) {
            binding.recyclerViewTransaction.visibility = View.GONE
            binding.textViewDate.visibility = View.GONE
            binding.textViewYouGave.visibility = View.GONE
            binding.textViewYouTake.visibility = View.GONE
            binding.viewSeparator.visibility = View.GONE
            // The reminder, WhatsApp and PDF controls become INVISIBLE rather than GONE, so they
            // keep their layout space while the other ledger views collapse.
            binding.constraintLayoutSmsReminder.visibility = View.INVISIBLE
            binding.textViewCustomerPaymentWhatsAppReminder.visibility = View.INVISIBLE
            binding.textViewPdfReport.visibility = View.INVISIBLE
            binding.layoutEmpty.root.visibility = View.VISIBLE
            // With no customer set, the empty message uses the CUSTOMER label.
            val partyType = fragment.customer?.customerType ?: PartyType.CUSTOMER
            binding.layoutEmpty.emptyText.text = fragment.getString(
                R.string.empty_details_message,
                fragment.getCustomerTypeLabel(partyType),
            )
            binding.layoutEmpty.emptyImage.setImageResource(R.drawable.ic_no_transaction)
            val animation = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_up)
            binding.layoutEmpty.emptyContainer.animation = animation
            animation.start()
        } else {
            binding.recyclerViewTransaction.visibility = View.VISIBLE
            binding.textViewDate.visibility = View.VISIBLE
            binding.textViewYouGave.visibility = View.VISIBLE
            binding.textViewYouTake.visibility = View.VISIBLE
            binding.constraintLayoutSmsReminder.visibility = View.VISIBLE
            binding.textViewCustomerPaymentWhatsAppReminder.visibility = View.VISIBLE
            binding.viewSeparator.visibility = View.VISIBLE
            binding.textViewPdfReport.visibility = View.VISIBLE
            binding.layoutEmpty.root.visibility = View.GONE

            // The adapter flag is true only when an earlier non-empty list was shown and this one
            // is longer. For example, pendingCount 3 with 5 items gives true, while 3 items, or a
            // first load with pendingCount 0, gives false.
            fragment.transactionRecyclerAdapter =
                TransactionAdapter(fragment.pendingCount > 0 && transactions.size > fragment.pendingCount)

            // Remember the list size for the next update
            fragment.pendingCount = transactions.size

            fragment.transactionRecyclerAdapter.apply {
                this.transactions = fragment.transactions
                this.itemPayloadProvider = TransactionClickAction(fragment, fragment.transactions)
                onItemBound = LedgerItemClickHandler(fragment, fragment.transactions)
                selectionActive = fragment.khataUserRepository.selectionActive
                onSelectionChanged = ScheduleSyncAction(fragment)
            }

            binding.recyclerViewTransaction.adapter = fragment.transactionRecyclerAdapter
        }
    }
}
