package toolbar

import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import app.khata.entity.PartyType
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView

/**
 * Opens the ledger's menu (WhatsApp the ledger, edit, remove) under the toolbar's menu icon and
 * hands the title of the item picked to [onItemSelected]; the edit item is the customer's or the
 * supplier's menu item by [partyType]; [onEditItem], when given, handles the edit item itself.
 */
class ToolbarMenuClickListener(
    private val toolbar: LanvonoToolbarView,
    private val onItemSelected: (String) -> Boolean,
    private val partyType: PartyType,
    private val onEditItem: ((MenuItem) -> Unit)? = null
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val popup = PopupMenu(toolbar.context, v ?: toolbar.binding.rightIcon)
        val editId = if (partyType == PartyType.SUPPLIER) R.id.view_supplier_menu else R.id.view_customer_menu
        popup.menu.add(0, View.generateViewId(), 0, R.string.whatsapp_transaction)
        popup.menu.add(0, editId, 1, R.string.edit)
        popup.menu.add(0, View.generateViewId(), 2, R.string.remove)
        popup.setOnMenuItemClickListener { item ->
            if (item.itemId == editId && onEditItem != null) { onEditItem.invoke(item); true } else onItemSelected(item.title.toString())
        }
        popup.show()
    }
}
