/*
 * Shows customers in a RecyclerView, one data-bound row each, with name, remaining amount, image
 * or initials and a formatted update date. onCreateViewHolder wraps each inflated binding in a
 * CustomerItemHolder, and onBindViewHolder depends on that when it casts. The customer list and
 * click listener are set from outside and read at bind time.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.extensions.CustomerImageBinder
import app.extensions.setAmountText as setAmount
import app.util3.AppUtils
import app.databinding2.AccountItemBinding
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.home.model.CustomerModel
import customer.holder.CustomerItemHolder
import java.util.ArrayList
import java.util.Date

class CustomerListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter never calls notify methods itself, so whoever replaces or changes this list
     * must.
     */
    var customers = ArrayList<CustomerModel>()
    /**
     * This is read once per bind, so a listener set later reaches only rows bound afterwards. Its
     * return value is ignored.
     */
    var itemClickListener: ((CustomerModel, Int) -> Any)? = null

    override fun getItemCount(): Int {
        return customers.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only CustomerItemHolder instances.
        val customerItemHolder = holder as CustomerItemHolder
        val customer = customers[position]
        // With three customers, only position 2 counts as last.
        val isLastIndex = position == customers.size - 1
        val clickListener = itemClickListener
        customerItemHolder.onItemClick = clickListener
        customerItemHolder.binding.apply {
            root.apply {
                // This block runs only when data is non-null. Otherwise the row's texts, image and
                // margins are left as they were.
                customer.data?.apply {
                    // A copy of the params is edited and assigned back at the end so that the new
                    // margins take effect.
                    val lp = ConstraintLayout.LayoutParams(rootLayout.layoutParams)
                    subtitleText.text = this.name

                    // A credit limit of 5000 with a balance of 1200 shows 3800.
                    textViewCollectionAmount.setAmount(
                        this.creditLimit - this.balance,
                        false
                    )
                    CustomerImageBinder.bind(
                        customerImage,
                        customer.document,
                        textViewInitials,
                        this.name
                    )
                   // When updatedAt2 is null, the current time is shown instead.
                   amountText.text = AppUtils.formatDayWithPattern(
                       "MMM, yy", this.updatedAt2 ?: Date())

                    // The last row has no separator and an extra bottom margin
                    viewSeparator.apply {
                        if (isLastIndex) {
                            visibility = View.GONE
                            lp.setMargins(0, 0, 0,
                                root.context.resources.getDimension(R.dimen.view_14x).toInt())
                        } else {
                            visibility = View.VISIBLE
                            // A recycled holder may have been the last row before, so the bottom
                            // margin is reset to zero.
                            lp.setMargins(0, 0, 0,0 )
                        }
                    }
                    rootLayout.layoutParams = lp
                }
            }
            rootLayout.setOnClickListener {
                clickListener?.invoke(customer, position)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return CustomerItemHolder(
            DataBindingUtil.inflate<AccountItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_wasooli_transaction,
                parent,
                false
            )
        )
    }
}

/* The row's views under the ids of its layout (list_item_customer). */
private val AccountItemBinding.textViewCollectionAmount get() = titleText
private val AccountItemBinding.customerImage get() = imageView
private val AccountItemBinding.textViewInitials get() = dateText
private val AccountItemBinding.viewSeparator get() = separatorView
