/*
 * Shows a bottom sheet that lists the shop types passed in the arguments and allows one to be
 * checked at a time. Each click is reported through `onItemSelected`. `onCreateDialog` installs
 * `BottomSheetShowListener`, which expands the sheet and attaches `bottomSheetCallback`.
 * `onViewCreated` then fills the list and wires the adapter's click handler, which keeps
 * `selectedIndex` and the items' checked flags in step.
 */
package app.ui.click

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tech.bazaar.talnevik.R
import app.adapter.ShopTypeAdapter
import app.card.ShopType
import app.databinding.ListBinding

class BusinessCardSheet : BottomSheetDialogFragment() {

    private lateinit var adapter: ShopTypeAdapter
    private lateinit var binding: ListBinding

    /**
     * Position of the row checked last, or -1 before any click. It is used to refresh that row
     * when its check is cleared.
     */
    private var selectedIndex = -1
    /**
     * Receives the clicked item after its check mark is set. While it is null, clicks only update
     * the list.
     */
    @JvmField
    var onItemSelected: ((data: ShopType) -> Unit)? = null

    /**
     * Filled from the arguments and given to the adapter as its items.
     */
    private val shopTypes = ArrayList<ShopType>()

    /**
     * Reaching STATE_HIDDEN dismisses this fragment. The other override does nothing.
     */
    val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {

            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                this@BusinessCardSheet.dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val context = requireContext()
        // Passing `theme`, which `getTheme` resolves to `BottomSheetDialogTheme`, styles the
        // dialog the same way as the fragment.
        val dialog = BottomSheetDialog(context, theme)
        // The listener needs this fragment to reach `bottomSheetCallback` when the dialog shows.
        val listener = BottomSheetShowListener(this)

        dialog.setOnShowListener(listener)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view is inflated without a parent and without attaching. The fragment attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_list, null, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are read only while the list is empty (size not above `DEFAULT_FLAG`). A
        // recreated view therefore does not append the same types again. For example, with 3 items
        // already loaded, 3 > 0 and this block is skipped.
        arguments?.takeIf { shopTypes.size <= DEFAULT_FLAG }?.run {

            // The value under "ShopType" is used as an `ArrayList<String>`. Each string becomes
            // one `ShopType`, kept in order.
            val extra = getSerializable("ShopType")

            (extra as ArrayList<String>).forEach { shopType ->
                shopTypes.add(ShopType(shopType))
            }
        }

        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        binding.list.layoutManager = manager

        adapter = ShopTypeAdapter(requireContext())
        adapter.run {

            this.items = shopTypes

            // A click unchecks the previous item and refreshes its row, then checks and refreshes
            // the clicked row. For example, tapping row 0 and then row 2 leaves only item 2
            // checked and sets `selectedIndex` to 2.
            this.onItemClick = { data, pos ->

                items.firstOrNull { it.isChecked }?.let {
                    it.isChecked = false
                    notifyItemChanged(selectedIndex, it)
                }

                data.isChecked = true

                notifyItemChanged(pos, data)

                selectedIndex = pos

                onItemSelected?.invoke(data)
            }
        }

        binding.list.adapter = adapter
    }

    companion object {

        /**
         * Largest list size at which arguments are still loaded in `onViewCreated`.
         */
        const val DEFAULT_FLAG = 0
    }
}
