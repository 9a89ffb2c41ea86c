/*
 * Shows phone contacts in a RecyclerView with a search filter and marks each one as already added
 * or addable. The full list lives in contacts and the shown list in filteredContacts. Only
 * filteredContacts drives counts and binding, so rows appear only after a filter result is
 * published or filteredContacts is filled directly. ContactFilter builds the matching list from
 * contacts off the UI thread, and publishResults swaps it in and redraws every row. Row taps go to
 * onItemClick with the item and its position.
 */
package app.contact.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setInitials
import androidx.databinding.DataBindingUtil
import app.databinding2.ReportRowBinding
import app.model.Status
import business.holder.BusinessItemViewHolder
import com.tech.bazaar.easykhata.R
import app.khata.model.ContactModel
import java.util.Locale

class ContactListAdapter: RecyclerView.Adapter<BusinessItemViewHolder>(), Filterable {
    var onItemClick: ((ContactModel?, Int) -> Any)? = null

    /**
     * This is the source for every search, and the filter reads it without changing it.
     */
    val contacts = ArrayList<ContactModel?>()
    var filteredContacts = ArrayList<ContactModel?>()

    val contactFilter = ContactFilter()

    override fun getItemCount() = filteredContacts.size

    override fun getItemId(position: Int): Long {
        val contact = filteredContacts[position]
        // A number that parses as a Long, such as "03001234567", gives a fixed id. Others, such as
        // "0300-1234567", fall back to the current time and differ on every call.
        return contact?.number?.toLongOrNull() ?: System.currentTimeMillis()
    }

    @Suppress("DEPRECATION")
    override fun onBindViewHolder(
        holder: BusinessItemViewHolder, position: Int
    ) {
        val item: ContactModel? = filteredContacts[position]
        val isLast = position == filteredContacts.size - 1
        // The callback is read once, so the holder and the click listener share the same instance.
        val onClick = onItemClick
        holder.onItemAction = onClick
        val binding = holder.binding
        if (item != null) {
            val root = binding.root
            binding.dateText.setInitials(item.name)
            // Only the first character is title-cased, so "ali khan" shows as "Ali khan".
            binding.subtitleText.text = item.name.replaceFirstChar { it.titlecase(Locale.getDefault()) }
            binding.amountText.text = item.number
            val customer = item.availableCustomer
            // A contact that is already an active customer shows as added
            if (customer != null && customer.status == Status.ACTIVE) {
                binding.titleText.text = root.context.getString(R.string.added)
                binding.titleText.typeface = ResourcesCompat.getFont(root.context, R.font.interregular)
                binding.titleText.setTextColor(ContextCompat.getColor(root.context, R.color.colorDarkGray))
                binding.imageView.visibility = View.GONE
            } else {
                binding.imageView.visibility = View.VISIBLE
                binding.titleText.text = root.context.getString(R.string.add)
                binding.titleText.typeface = ResourcesCompat.getFont(root.context, R.font.intersemibold)
                binding.titleText.setTextColor(ContextCompat.getColor(root.context, R.color.colorBlue))
            }
            binding.divider.visibility = if (isLast) View.GONE else View.VISIBLE
        }
        // The listener is set even when item is null, so a tap can pass null to the callback.
        binding.root.setOnClickListener { onClick?.invoke(item, position) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BusinessItemViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding: ReportRowBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.list_item_contact,
            parent,
            false
        )
        return BusinessItemViewHolder(binding)
    }

    override fun getFilter(): Filter {
        return contactFilter
    }

    inner class ContactFilter : Filter() {
        @Suppress("DEPRECATION")
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val charString = charSequence.toString()
            val result = if (charString.isEmpty()) {
                // An empty query returns the contacts instance itself. After publishing,
                // filteredContacts and contacts are then one list, and null entries stay in it.
                contacts
            } else {
                ArrayList<ContactModel?>().apply {
                    for (contact in contacts) {
                        // The match is a case-insensitive substring test on name or number. For
                        // the query "AL", "Khalid" matches by name, and a contact with a null
                        // number can still match by name.
                        if (contact != null &&
                            ((contact.name.lowercase().contains(charString.lowercase())) ||
                                    (contact.number?.lowercase()
                                        ?.contains(charString.lowercase()) == true))
                        ) {
                            add(contact)
                        }
                    }
                }
            }
            // The result list is only returned here. publishResults then assigns it and
            // refreshes.
            return FilterResults().apply {
                values = result
            }
        }

        @Suppress("UNCHECKED_CAST", "NotifyDataSetChanged")
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            filteredContacts = filterResults.values as ArrayList<ContactModel?>
            notifyDataSetChanged()
        }
    }
}
