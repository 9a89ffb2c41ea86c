package app.holder2

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.StatusCardBaseBinding

/** A row of the business picker (list_item_select_business). */
class SelectBusinessViewHolder(val binding: StatusCardBaseBinding) : RecyclerView.ViewHolder(binding.root)
