package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.card.ShopType
import com.tech.bazaar.talnevik.R

/**
 * The shop types of the business-card sheet, one radio row each; a tap hands the row's type and
 * position to onItemClick, which checks it.
 */
class ShopTypeAdapter(private val context: Context) : RecyclerView.Adapter<ShopTypeAdapter.Holder>() {

    var items: List<ShopType> = emptyList()
    var onItemClick: ((ShopType, Int) -> Unit)? = null

    class Holder(val button: RadioButton) : RecyclerView.ViewHolder(button)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.list_item_radio_check, parent, false) as RadioButton)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.button.text = item.name
        holder.button.isChecked = item.isChecked
        holder.button.setOnClickListener { onItemClick?.invoke(item, holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = items.size
}
