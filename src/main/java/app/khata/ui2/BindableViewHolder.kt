/*
 * Base RecyclerView view holder that subclasses fill from an item of type T.
 */
package app.khata.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BindableViewHolder<T>(view: View) :
    RecyclerView.ViewHolder(view) {
        /**
         * The item may be null, and the optional callback takes an item with its position.
         */
        abstract fun bind(item: T?, itemPosition: Int, isLastItem: Boolean, lastTextCallback: ((T, Int) -> Any?)?)
    }
