/*
 * Fills a customer list row from a CustomerModel: name, avatar, amount, separator, margins and
 * selection highlight. It then attaches click and long-click listeners. The four-argument bind
 * passes to the five-argument one with no long-click handler. The callbacks are stored in fields,
 * but the listeners use the arguments directly.
 */
package customer.list

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding2.ListItemCustomerBinding
import app.extensions.loadAvatar
import app.extensions.ViewUtils
import app.khata.ui2.BindableViewHolder
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.home.model.CustomerModel
import java.util.Locale

class CustomerItemBinder(val binding: ListItemCustomerBinding) :
    BindableViewHolder<CustomerModel>(binding.root) {
    companion object {
        const val viewType = 0
    }

    override fun bind(item: CustomerModel?, position: Int, isSelectAll: Boolean, onItemClick: ((CustomerModel, Int) -> Any?)?) {
        bind(item, position, isSelectAll, onItemClick, null)
    }

    var onItemClick: ((CustomerModel, Int) -> Any?)? = null
    var onItemLongClick: ((CustomerModel, Int) -> Unit?)? = null

    fun bind(
        item: CustomerModel?,
        position: Int,
        isSelectAll: Boolean,
        onItemClick: ((CustomerModel, Int) -> Any?)?,
        onItemLongClick: ((CustomerModel, Int) -> Unit?)?
    ) {
        this.onItemClick = onItemClick
        this.onItemLongClick = onItemLongClick
        item?.data?.let { customer ->
            val root = binding.root
            val customerListRoot = binding.customerListRoot
            // Copies the current layout params so the margins can change without editing the live
            // object; the copy is assigned back below.
            val params: ConstraintLayout.LayoutParams =
                ConstraintLayout.LayoutParams(customerListRoot.layoutParams)
            val current = Locale.getDefault()
            // Capitalizes only the first character in the default locale, so "shop" shows as
            // "Shop".
            binding.textViewCustomerName.text = customer.name.replaceFirstChar { it.titlecase(current) }
            binding.customerImage.loadAvatar(item.document, binding.textViewInitials, customer.name)
            // Shows credit limit minus balance, so a 5000 limit with a 1200 balance displays 3800.
            ViewUtils.setAmount(binding.textViewCustomerAmount, customer.creditLimit - customer.balance)
            val separator = binding.viewSeparator
            // In select-all mode the separator is hidden and a view_14x bottom margin spaces the
            // rows instead.
            if (isSelectAll) {
                separator.visibility = View.GONE
                params.setMargins(0, 0, 0, root.context.resources.getDimension(R.dimen.view_14x).toInt())
            } else {
                separator.visibility = View.VISIBLE
                params.setMargins(0, 0, 0, 0)
            }
            customerListRoot.layoutParams = params
        }
        // A null item falls through to the unselected look.
        if (item?.enabled == true) {
            binding.selectedItem.firstView.visibility = View.VISIBLE
            binding.customerListRoot.setBackgroundResource(R.color.multiSelectHighLightColor)
        } else {
            binding.selectedItem.firstView.visibility = View.GONE
            binding.customerListRoot.setBackgroundResource(R.color.colorWhite)
        }
        binding.customerListRoot.setOnClickListener { item?.let { onItemClick?.invoke(it, position) } }
        // Reports the long click as consumed only when both the item and the long-click handler
        // are present.
        binding.customerListRoot.setOnLongClickListener { item?.let { onItemLongClick?.invoke(it, position) } != null }
    }
}
