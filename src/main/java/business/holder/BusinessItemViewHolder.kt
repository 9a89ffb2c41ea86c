/*
 * Holds one report row's binding and an optional callback taking a contact and an int, under view
 * type 0.
 */
package business.holder

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ReportRowBinding
import app.khata.model.ContactModel

class BusinessItemViewHolder(
    val binding: ReportRowBinding
) : RecyclerView.ViewHolder(binding.root) {

    var onItemAction: ((ContactModel?, Int) -> Any)? = null

    companion object {

        const val ITEM_VIEW_TYPE = 0
    }
}
