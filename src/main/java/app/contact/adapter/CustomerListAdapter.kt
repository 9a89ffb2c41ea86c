/*
 * Binds a plain, unfiltered list of customers to rows. Each row gets its item, position, last-row
 * flag and both tap callbacks through CustomerItemBinder.
 */
package app.contact.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ListItemCustomerBinding
import com.tech.bazaar.talnevik.home.model.CustomerModel
import customer.list.CustomerItemBinder

class CustomerListAdapter: RecyclerView.Adapter<CustomerItemBinder>() {
    var onItemClick: ((CustomerModel, Int) -> Any)? = null
    var onItemAction: ((CustomerModel, Int) -> Unit)? = null

    /**
     * getItemCount and onBindViewHolder read this list directly, and the adapter starts no redraw
     * when it changes.
     */
    var customerModelList = ArrayList<CustomerModel>()

    override fun getItemCount() = customerModelList.size

    override fun onBindViewHolder(holder: CustomerItemBinder, position: Int) {
        val item = customerModelList[position]
        val isLast = position == customerModelList.size - 1
        
        // Delegating the 'bind' logic to the ViewHolder
        holder.bind(item, position, isLast, onItemClick, onItemAction)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CustomerItemBinder {
        val binding = ListItemCustomerBinding
            .inflate(LayoutInflater.from(parent.context), parent)
        return CustomerItemBinder(binding)
    }
}
