/*
 * Shows a searchable customer list in a RecyclerView. Callers fill allCustomers and then run the
 * filter with a query. The filter's background pass picks the matching customers, and its
 * UI-thread publish step swaps them into filteredCustomers and redraws. Binding reads only
 * filteredCustomers, which starts empty, so no rows appear until a filter pass has published
 * results.
 */
package app.contact.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ListItemCustomerBinding
import app.customer.matchesCustomer
import com.tech.bazaar.talnevik.home.model.CustomerModel
import customer.list.CustomerItemBinder

class CustomerSelectionAdapter() : RecyclerView.Adapter<CustomerItemBinder>(), Filterable {

    /**
     * Handed to every bound row holder unchanged; the adapter never calls it itself.
     */
    var bindCallback: ((CustomerModel, Int) -> Any)? = null
    val allCustomers = ArrayList<CustomerModel>()
    var filteredCustomers = arrayListOf<CustomerModel>()

    val customerFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val query = constraint.toString()
            // An empty query shows every customer
            val filtered = if (query.isEmpty()) {
                // Returns the same list object rather than a copy, so afterwards filteredCustomers
                // and allCustomers are one list.
                allCustomers
            } else {
                allCustomers.filter {
                    it.matchesCustomer(query)
                }.toCollection(ArrayList())
            }
            return FilterResults().apply { values = filtered }
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            filteredCustomers = results.values as ArrayList<CustomerModel>
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter {
        return customerFilter
    }

    override fun getItemCount(): Int = filteredCustomers.size

    override fun onBindViewHolder(
        holder: CustomerItemBinder,
        position: Int
    ) {
        val customer = filteredCustomers[position]
        holder.bind(
            customer,
            position,
            position == itemCount - 1,
            bindCallback,
            null
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerItemBinder {
        return CustomerItemBinder(
            ListItemCustomerBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent
            )
        )
    }
}
