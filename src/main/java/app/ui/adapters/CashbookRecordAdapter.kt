/*
 * Lists CashbookRecordModel rows, each bound in a MonthSummaryViewHolder built from
 * ListItemBinding. Each row receives its record, its position, a last-row flag and the optional
 * onItemBind callback.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cashbook2.CashbookRecordModel
import app.databinding2.ListItemBinding
import app.ui.list.MonthSummaryViewHolder

internal class CashbookRecordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal var onItemBind: ((CashbookRecordModel, Int) -> Any)? = null
    /**
     * Changing this list does not refresh the view; the caller must notify the adapter.
     */
    var dataList: ArrayList<CashbookRecordModel> = ArrayList()

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The cast holds because onCreateViewHolder only makes MonthSummaryViewHolder. With 3 items,
     * position 2 is flagged last.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MonthSummaryViewHolder).bind(
            dataList[position], position, position == dataList.size - 1, onItemBind
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return MonthSummaryViewHolder(binding)
    }
}
