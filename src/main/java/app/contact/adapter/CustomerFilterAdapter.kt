/*
 * Lists customers in a RecyclerView with a search filter. customers holds every entry, and rows
 * are counted and bound from filteredCustomers. CustomerFilter builds a new list that
 * publishResults swaps into filteredCustomers before redrawing all rows. Matching is left to
 * matchesCustomer and binding to CustomerItemBinder, which gets no second action callback.
 */
package app.contact.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.customer.matchesCustomer
import app.databinding2.ListItemCustomerBinding
import com.tech.bazaar.talnevik.home.model.CustomerModel
import customer.list.CustomerItemBinder

class CustomerFilterAdapter: RecyclerView.Adapter<CustomerItemBinder>(), Filterable
{
    var onItemClick: ((CustomerModel, Int) -> Any)? = null

    val customers = ArrayList<CustomerModel?>()
    var filteredCustomers = ArrayList<CustomerModel?>()

    val customerFilter = CustomerFilter()

    override fun getItemCount() = filteredCustomers.size

    override fun onBindViewHolder(holder: CustomerItemBinder, position: Int) {
        // isLast lets the binder treat the final row differently, and the item passed may be null.
        val isLast = position == filteredCustomers.size - 1
        holder.bind(
            filteredCustomers[position],
            position,
            isLast,
            onItemClick,
            null
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerItemBinder {
        val binding = ListItemCustomerBinding
            .inflate(LayoutInflater.from(parent.context), parent)
        return CustomerItemBinder(binding)
    }

    override fun getFilter(): Filter {
        return customerFilter
    }

    inner class CustomerFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val charString = charSequence.toString()
            val results = if (charString.isEmpty()) {
                // An empty query hands back the customers list itself, so both fields then point
                // at one list.
                customers
            } else {
                ArrayList<CustomerModel?>().apply {
                    for (customerModel in customers) {
                        // Null entries are dropped only when the query is not empty.
                        if (customerModel != null && customerModel.matchesCustomer(charString)) {
                            add(customerModel)
                        }
                    }
                }
            }
            return FilterResults().apply {
                values = results
            }
        }

        @Suppress("UNCHECKED_CAST", "NotifyDataSetChanged")
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            filteredCustomers = filterResults.values as ArrayList<CustomerModel?>
            notifyDataSetChanged()
        }
    }
}
