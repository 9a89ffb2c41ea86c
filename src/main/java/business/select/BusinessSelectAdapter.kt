/*
 * Lists businesses so the user can pick one, and marks the row whose id equals selectedBusinessId.
 * Tapping a row passes its business to onClick through BusinessClickListener. Tapping its close
 * icon passes it to onDelete. The caller owns dataList and fills it directly. Each bind reads the
 * current list, so changes need a notify call before they show.
 */
package business.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SingleViewBinding
import app.databinding2.StatusCardBaseBinding
import app.extensions.ViewUtils
import app.holder2.BusinessClickListener
import app.holder2.SelectBusinessViewHolder
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.room.entity.Business

class BusinessSelectAdapter(
    private val selectedBusinessId: String,
    private val onClick: (Business) -> Unit,
    private val onDelete: (Business) -> Unit
) : RecyclerView.Adapter<SelectBusinessViewHolder>() {

    /**
     * Public and mutable so the caller can replace or fill it; getItemCount and onBindViewHolder
     * both read it, which keeps the count and the bound rows in step.
     */
    var dataList = ArrayList<Business>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectBusinessViewHolder {
        // Inflates R.layout.list_item_select_business without attaching it to the parent
        val binding: StatusCardBaseBinding = StatusCardBaseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SelectBusinessViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: SelectBusinessViewHolder,
        position: Int
    ) {
        val item = dataList[position]

        // With unique ids at most one row matches; if ids repeat, every matching row is marked.
        val isSelected = item.id == selectedBusinessId
        // In a list of 3, only position 2 hides its separator.
        val isLastItem = position == dataList.size - 1

        val binding = holder.binding

        binding.titleText.text = item.title
        binding.root.setOnClickListener(
            BusinessClickListener(
                onClick,
                item
            )
        )

        binding.closeImage.setOnClickListener { onDelete(item) }

        ViewUtils.showIf(binding.separator.viewSeparator, !isLastItem)
        ViewUtils.setVisible(binding.closeImage, !isSelected)
        ViewUtils.setVisible(binding.ivCheck, isSelected)

        // Both branches set a color because a recycled holder would otherwise keep the gray of a
        // row that was selected before.
        val backgroundRes = if (isSelected) {
            R.color.colorGrayTwo
        } else {
            R.color.colorWhite
        }
        binding.contentLayout.setBackgroundResource(backgroundRes)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}

/* The row's views under the ids of its layout (list_item_select_business). */
private val StatusCardBaseBinding.separator get() = statusInclude
private val SingleViewBinding.viewSeparator get() = firstView
private val StatusCardBaseBinding.ivCheck get() = iconImage
