package adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.card.BusinessCard
import com.tech.bazaar.talnevik.R

/**
 * The business card pages: each shows the card's fields and carries its position as its tag, which
 * the share and download clicks look the current page up by. A tap hands the card to onCardClick.
 */
class BusinessCardAdapter(private val context: Context) : RecyclerView.Adapter<BusinessCardAdapter.CardHolder>() {

    @JvmField
    val list = ArrayList<BusinessCard>()

    var items: List<BusinessCard>
        get() = list
        set(value) {
            if (value !== list) {
                list.clear()
                list.addAll(value)
            }
        }

    var onCardClick: ((BusinessCard, Int) -> Unit)? = null

    class CardHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardHolder(LayoutInflater.from(context).inflate(R.layout.item_business_card, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val card = list[position]
        val page = holder.itemView
        page.tag = position
        val upper = card.upperTextColor?.let(Color::parseColor)
        val lower = card.lowerTextColor?.let(Color::parseColor)
        fun show(id: Int, text: String, color: Int?) = page.findViewById<TextView>(id).run {
            this.text = text
            if (color != null) setTextColor(color)
        }
        show(R.id.cardShopName, card.shopName, upper)
        show(R.id.cardShopType, card.shopType, upper)
        show(R.id.cardUserName, card.userName, lower)
        show(R.id.cardPhoneNumber, card.phoneNumber, lower)
        show(R.id.cardAddress, card.address, lower)
        page.setOnClickListener { onCardClick?.invoke(card, holder.bindingAdapterPosition) }
    }
}
