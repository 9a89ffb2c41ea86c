/*
 * Receives a business list, copies it into a new ArrayList set as the sheet adapter's dataList,
 * then reassigns that adapter to the sheet's recycler view.
 */
package app.business.ui

import com.tech.bazaar.talnevik.business.view.fragment.SelectBusinessBottomSheet
import com.tech.bazaar.talnevik.room.entity.Business

class BusinessListObserver (private val sheet: SelectBusinessBottomSheet) : (List<Business>) -> Unit {
    override fun invoke(it: List<Business>) {
        sheet.adapter.apply {
            val arraylist: ArrayList<Business> = ArrayList<Business>()
            arraylist.addAll(it)
            dataList = arraylist
        }
        sheet.binding.recyclerView.adapter = sheet.adapter
    }
}
