/*
 * Holds an account row binding for a RecyclerView, reporting view type 0 and keeping an optional
 * click callback.
 */
package customer.holder

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AccountItemBinding
import com.tech.bazaar.talnevik.home.model.CustomerModel

class CustomerItemHolder(val binding: AccountItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val viewType = 0
    }

    var onItemClick: ((CustomerModel, Int) -> Any?)? = null

}
