/*
 * Fragment screen for picking several list rows. onCreateView reads viewType, selectedDate and
 * selectedItemPosition from the arguments. onViewCreated then shows either the search field or a
 * three-column header, chosen by viewType, and attaches the listeners. selectionCount drives both
 * the header label text and the bottom button background. Changes to the selected items are passed
 * to a handler built with this fragment. binding is set in onCreateView, so the helpers that touch
 * it must run only after that.
 */
package com.tech.bazaar.talnevik.multiselect.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.analytics.EventLogger
import app.databinding2.FragmentMultiSelectBinding
import app.databinding2.SummaryRowBinding
import app.extensions.ViewUtils
import app.hilt.base.FragmentClickListener
import app.list.MultiSelectAdapter
import app.list.ViewType
import app.shared.DialogHelper
import app.extensions.popBackStackSafely
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.multiselect.viewmodel.MultiSelectSharedVM
import com.tech.bazaar.talnevik.multiselect.viewmodel.MultiSelectViewModel
import javax.inject.Inject
import com.tech.bazaar.talnevik.multiselect.view.fragment.BaseMultiSelectFragment
import multiselect.DataLoadedHandler
import multiselect.SearchTextHandler
import multiselect.SelectAllListener

class MultiSelectListFragment : BaseMultiSelectFragment() {

    lateinit var binding: FragmentMultiSelectBinding
    @JvmField
    var viewType: Int = DEFAULT_VALUE
    /**
     * Stays null when there are no arguments at all. It becomes an empty string when arguments
     * exist but lack the key.
     */
    var selectedDate: String? = null
    val viewModel : MultiSelectViewModel by viewModels()

    var adapter: MultiSelectAdapter<Any>? = null

    @Inject
    lateinit var appEvents: EventLogger

    @Inject
    @JvmField
    var inputHelper: DialogHelper? = null
    var items = mutableListOf<Any>()


    var selectedItemPosition = 0


    /**
     * Puts selectedDate in the first column, then the cash-out and cash-in strings in the other
     * two label views.
     */
    fun setTransactionLabels(labels: SummaryRowBinding) {
        labels.label.text = selectedDate
        labels.valueText.text = getString(R.string.cash_out)
        labels.dateText.text = getString(R.string.cash_in)
    }

    /**
     * Starts at 1, so before any update the label reads as selected and the button uses the red
     * background.
     */
    @JvmField
    var selectionCount = 1
    fun updateButtonBackground() {
        // Only exactly zero gives the gray background. Every other value, including a negative
        // one, gives red.
        if (selectionCount == 0) {
            binding.bottomButton.setButtonBackground(R.drawable.gray_round_corner)
        } else {
            binding.bottomButton.setButtonBackground(R.drawable.red_round_corner)
        }
    }

    fun updateSelectionText(binding: FragmentMultiSelectBinding) {
        // For example, a count of 3 formats selected_text with "3". A count of 0 or below shows
        // the select_karein prompt instead.
        binding.includedEmptyLayout.label.text = if (selectionCount > 0) getString(
            R.string.selected_text, selectionCount.toString()
        ) else getString(R.string.select_karein)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the fragment's own layoutInflater and does not attach the view to the container.
        binding = FragmentMultiSelectBinding.inflate(layoutInflater)
        arguments?.let {
            viewType = it.getInt("viewType", 0)
            selectedDate  = it.getString("selectedDate", "")
            selectedItemPosition = it.getInt("selectedItemPosition", 0)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        val dataLoadedHandler = DataLoadedHandler(this)
        val value = multiSelectViewModel
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        value.selectedItems.observe(viewLifecycleOwner, Observer(dataLoadedHandler))


        // A viewType that matches no branch leaves the search field and the header at their layout
        // visibility. The record-day and cash-book types share the same header setup.
        if (viewType == ViewType.CUSTOMER_VIEW_TYPE.position) {
            binding.searchView.visibility = VISIBLE
        } else if (viewType == ViewType.CUSTOMER_LEDGER_VIEW_TYPE.position) {
            binding.includedHeader.row.visibility = VISIBLE
           val labels = binding.includedHeader
            labels.label.text = getString(R.string.date)
            labels.valueText.text = getString(R.string.you_gave)
            labels.dateText.text = getString(R.string.you_take)
        } else if (viewType == ViewType.CASH_BOOK_RECORD_DAY.position) {
            binding.includedHeader.row.visibility = VISIBLE
            setTransactionLabels(binding.includedHeader)
        } else if (viewType == ViewType.CASH_BOOK_VIEW_TYPE.position) {
            binding.includedHeader.row.visibility = VISIBLE
            setTransactionLabels(binding.includedHeader)
        } else if (viewType == ViewType.CASH_BOOK_PURANA_RECORD_VIEW_TYPE.position) {
            binding.includedHeader.row.visibility = VISIBLE
            val labels = binding.includedHeader
            labels.label.text = getString(R.string.date)
            labels.valueText.text = getString(R.string.cash_in_hand)
            labels.dateText.text = getString(R.string.balance)
        }

// Update the text for selection count initially
       updateSelectionText(binding)

// Set up listeners

        binding.includedEmptyLayout.checkBox.setOnClickListener (SelectAllListener(this,binding) )

        // The back icon pops this fragment off the back stack.
        binding.includedEmptyLayout.icon.setOnClickListener { popBackStackSafely() }


        ViewUtils.addTextChangedListener(binding.searchView.keywordInput, SearchTextHandler(this))

// Set click listener for bottom button
        binding.bottomButton.setOnClickListener(FragmentClickListener(this, 4))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
