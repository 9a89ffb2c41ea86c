package adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.card.BusinessCard
import app.databinding.ShopCardBinding
import coil.load
import com.tech.bazaar.talnevik.R

/**
 * The business card pages (item_business_card, bound as ShopCardBinding): each shows the card's
 * picture, the shop's and the owner's fields in the card's colours and fonts, and the client's logo,
 * and carries its position as its tag, which the share and download clicks look the current page up
 * by. A tap hands the card to onCardClick.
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

    class CardHolder(val binding: ShopCardBinding) : RecyclerView.ViewHolder(binding.root) {
        /** Each text's typeface from the layout, which a card without a font of its own shows. */
        val layoutTypefaces = with(binding) { listOf(txtShopName, txtShopType, txtUserName, txtPhoneNumber, txtAddress) }
            .associateWith { it.typeface }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_business_card, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val card = list[position]
        val page = holder.binding
        page.root.tag = position
        val upper = card.upperTextColor?.let(Color::parseColor)
        val lower = card.lowerTextColor?.let(Color::parseColor)
        // A card without a colour or font shows the layout's black text and typeface, also on a
        // recycled page that showed another card.
        fun TextView.show(text: String, color: Int?, font: Int?) {
            this.text = text
            setTextColor(color ?: Color.BLACK)
            typeface = if (font != null) ResourcesCompat.getFont(context, font) else holder.layoutTypefaces[this]
        }
        page.txtShopName.show(card.shopName, upper, card.cardCompanyFont)
        page.txtShopType.show(card.shopType, upper, card.cardFont)
        page.txtUserName.show(card.userName, lower, card.cardNameFont)
        page.txtPhoneNumber.show(card.phoneNumber, lower, card.cardFont)
        page.txtAddress.show(card.address, lower, card.cardFont)
        page.textPoweredBy.setTextColor(lower ?: Color.BLACK)
        // The logo sits among the lower texts: the dark logo on a card whose lower text is dark.
        val darkText = lower == null || ColorUtils.calculateLuminance(lower) < 0.5
        page.imageClient.setImageResource(if (darkText) card.logoDark else card.logoLight)
        // The card's picture (an address or a drawable) loads under the shimmer, which stops once
        // the load ends either way.
        page.shimmerContainer.startShimmer()
        page.imgCard.load(card.imageDrawable) {
            listener(
                onSuccess = { _, _ -> page.shimmerContainer.hideShimmer() },
                onError = { _, _ -> page.shimmerContainer.hideShimmer() },
            )
        }
        page.root.setOnClickListener { onCardClick?.invoke(card, holder.bindingAdapterPosition) }
    }
}
