/*
 * A RecyclerView ViewHolder that keeps the StatusCardBaseBinding so an adapter can fill the row's
 * views; DEFAULT_VIEW_TYPE is 0.
 */
package app.holder2

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.StatusCardBaseBinding

class BusinessItemViewHolder(val binding: StatusCardBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object { const val DEFAULT_VIEW_TYPE = 0 }
}
