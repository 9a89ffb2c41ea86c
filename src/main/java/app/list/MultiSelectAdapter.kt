/*
 * Every row uses the single view type given to the constructor, so onCreateViewHolder picks one
 * holder class for the whole list. onBindViewHolder hands each holder its item, position, last-row
 * flag and tap callback. Filtering replaces filteredItems, while items stays the full source that
 * each new filter starts from.
 */
package app.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.customer.matchesCustomer
import app.databinding2.CustomerListItemBinding
import app.databinding2.ListItemCustomerBinding
import app.databinding2.ListItemBinding
import app.databinding2.SummaryCardBinding
import app.khata.ui2.BindableViewHolder
import app.ui.list.MonthSummaryViewHolder
import app.ui.list.TransactionViewHolder
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.home.model.CustomerModel
import customer.list.CustomerItemBinder

/**
 * The rows of a multi-select screen, drawn with the row of the list it was opened from
 * ([ViewType] position): customers, a customer's entries, cashbook entries or cashbook months.
 * [binder] gets every tap; the search filter keeps the customers whose name or phone matches.
 */
class MultiSelectAdapter<T>(private val viewType: Int, var items: MutableList<T>) :
    RecyclerView.Adapter<BindableViewHolder<Any>>(), Filterable {

    /**
     * Starts as the same list object as items. After a filter it is items again (empty query) or a
     * new filtered list.
     */
    var filteredItems: MutableList<T> = items
    /**
     * Read on every bind, so setting it later only affects rows bound after that.
     */
    var binder: ((Any, Int) -> Unit?)? = null

    override fun getItemCount() = filteredItems.size

    override fun getItemViewType(position: Int) = viewType

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<Any> {
        val inflater = LayoutInflater.from(parent.context)
        // Positions 2 and 4 (cashbook entries and cashbook days), and any unknown value, fall to
        // the else branch.
        val holder = when (viewType) {
            ViewType.CUSTOMER_VIEW_TYPE.position -> CustomerItemBinder(ListItemCustomerBinding.inflate(inflater, parent))
            ViewType.CUSTOMER_LEDGER_VIEW_TYPE.position -> transaction.ui.TransactionViewHolder(
                DataBindingUtil.inflate<SummaryCardBinding>(inflater, R.layout.list_item_transaction, parent, false), false)
            ViewType.CASH_BOOK_PURANA_RECORD_VIEW_TYPE.position -> MonthSummaryViewHolder(ListItemBinding.inflate(inflater, parent, false))
            else -> TransactionViewHolder(CustomerListItemBinding.inflate(inflater, parent, false))
        }
        return holder as BindableViewHolder<Any>
    }

    override fun onBindViewHolder(holder: BindableViewHolder<Any>, position: Int) {
        val onItem = binder
        // The last-row flag is measured against filteredItems. With 3 visible rows, only position
        // 2 gets true. When binder is null, null is passed instead of a callback.
        holder.bind(filteredItems[position], position, position == filteredItems.size - 1,
            onItem?.let { tap -> { item: Any, pos: Int -> tap(item, pos) } })
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString().orEmpty()
            // A null or empty constraint returns items itself. Otherwise non-customer items always
            // pass, and customers pass only if matchesCustomer holds.
            val found = if (query.isEmpty()) items
                else items.filter { it !is CustomerModel || it.matchesCustomer(query) }.toMutableList()
            return FilterResults().apply { values = found }
        }

        @Suppress("UNCHECKED_CAST", "NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // The whole list is redrawn because no diff is computed.
            filteredItems = results.values as MutableList<T>
            notifyDataSetChanged()
        }
    }
}
