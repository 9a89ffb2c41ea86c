/*
 * Lets the user pick a business type from a searchable list of radio buttons and saves it onto the
 * session's business. Types are loaded from the business view model into `allTypes`; typed search
 * text goes through `businessViewModel.searchQuery` into the filter, whose results redraw the list
 * through `populateTypes`. Clicking a radio button only sets `selectedType`; the select button, or
 * the exit dialog's save, writes key and localized name onto the session business, persists it in
 * the view model's scope, then pops back. Picking the OTHERS key needs a second save, after the
 * bottom sheet has been shown and filled.
 */
package com.tech.bazaar.talnevik.business.view.fragment

import app.analytics.EventLogger as AppEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import bazaar.tech.library.businesscards.viewmodel.BusinessCardSharedViewModel
import businessui.BaseBusinessFragment
import app.business.ui.OtherBusinessTypeBottomSheet
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel
import com.tech.bazaar.talnevik.room.entity.BusinessType
import app.databinding2.SearchToolbarBinding as FragmentBusinessTypeBinding
import app.databinding2.RadioButtonBaseBinding as ListItemRadioCheckBinding
import app.databinding2.SingleViewBinding as ListItemViewSeparatorBinding
import app.dialog2.BazaarDialogFragment
import lanvono.BaseEvent as AnalyticsEvent
import androidx.activity.addCallback
import app.extensions.setOnTextChanged
import app.extensions.ViewUtils
import app.shared.DialogHelper
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.khata.language.LanguageOption
import app.prefs.KhataSessionManager
import androidx.databinding.DataBindingUtil
import app.business.cache.getAllBusinessTypesCoroutine
import app.business.cache.updateBusinessCoroutine

class KhataBusinessTypeFragment : BaseBusinessFragment(), Filterable {
    companion object {
        /** Read (and unused) by the click dispatchers before they call the fragment. */
        const val DEFAULT_POSITION = 0
    }

    /**
     * Current pick, compared with `initialType` by equality to decide whether leaving shows the
     * unsaved-changes dialog.
     */
    private var selectedType: BusinessType? = null
    private var initialType: BusinessType? = null
    /**
     * Set only by `showOtherTypeDialog`, so it stays null until the first save attempt with the
     * OTHERS key.
     */
    private var otherTypeDialog: OtherBusinessTypeBottomSheet? = null
    private var isRegisterBazaar: Boolean = false
    private val sharedViewModel: BusinessCardSharedViewModel by activityViewModels()

    @Inject
    lateinit var lanvonoGeneralDialogFactory: DialogHelper

    lateinit var binding: FragmentBusinessTypeBinding

    @Inject
    lateinit var khataUserRepository: KhataSessionManager

    @Inject
    lateinit var appEvents: AppEvents

    private val businessViewModel: BusinessViewModel by activityViewModels()

    /**
     * Starts as an empty list, which makes `populateTypes` show the shimmer until a non-empty
     * response replaces it.
     */
    private var allTypes: ArrayList<BusinessType>? = ArrayList()
    /**
     * Holds whatever the last filter run produced; an empty query makes it the same list object as
     * `allTypes`.
     */
    private var filteredTypes: ArrayList<BusinessType> = ArrayList()

    // Filters by the roman name; falls back to a single entry when nothing matches
    private val businessTypeFilter = object : Filter() {
        // Android runs this off the main thread and hands the result to `publishResults` on the
        // main thread.
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val query = charSequence.toString()
            val types = allTypes ?: return FilterResults()
            filteredTypes = if (query.isEmpty()) {
                types
            } else {
                val filtered = ArrayList<BusinessType>()
                for (type in types) {
                    // Matching is case-insensitive and uses only `businessName`, even when the
                    // list shows Urdu names. For example, the query "Sto" matches "General Store".
                    if (type.businessName.lowercase(Locale.getDefault())
                            .contains(query.lowercase(Locale.getDefault()))
                    ) {
                        filtered.add(type)
                    }
                }
                // With no match, the last type is shown alone. For types [A, B, Others] and the
                // query "zzz", the result is [Others].
                if (filtered.isEmpty() && types.isNotEmpty()) filtered.add(types.last())
                filtered
            }
            val results = FilterResults()
            results.values = filteredTypes
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            filteredTypes =
                filterResults.values as ArrayList<BusinessType>
            populateTypes(filteredTypes)
        }
    }

    /**
     * Back button, toolbar back and system back all come here. The dialog appears only when a
     * non-null pick differs from the type passed in arguments; otherwise the screen pops straight
     * away.
     */
    fun showDraftExitDialog() {
        val type = selectedType
        if (type != null && initialType != type) {
            val context = requireContext()
            val builder = BazaarDialogFragment.Builder()
            builder.title = context.getString(R.string.draft_exit_business_dialog_title)
            builder.message = context.getString(R.string.draft_exit_business_dialog_message)
            builder.positiveButtonText = context.getString(R.string.save)
            builder.negativeButtonText = context.getString(R.string.cancel)
            builder.buttonDrawable = ContextCompat.getDrawable(context, R.drawable.black_round_corner)
            // Save from the dialog goes through the same validation as the select button but is
            // tracked as a popup save.
            builder.positiveAction = { saveBusinessType(true) }
            builder.negativeAction = {
                appEvents.tracker.track(AnalyticsEvent(null, "business_type_popup_cancel_clicked"))
                navController.popBackStack()
            }
            builder.isCancelable = false
            BazaarDialogFragment(builder).show(requireActivity().supportFragmentManager, "")
        } else {
            navController.popBackStack()
        }
    }

    fun saveBusinessType(isDialogAction: Boolean) {
        val selected = selectedType
        // The session business is read only when something is selected, so either a missing
        // selection or a missing business gives the same snackbar.
        val currentUser = if (selected != null) khataUserRepository.business else null
        if (selected == null || currentUser == null) {
            ViewUtils.showSnackbar(
                binding.root,
                requireContext(),
                getString(R.string.please_select_business_type)
            )
            return
        }

        val key = selected.businessKey
        // For OTHERS, the sheet's text becomes the other business name only when the sheet exists
        // and its text is non-empty. A missing sheet or empty text shows the sheet and stops the save.
        if (key == "OTHERS") {
            val dialog = otherTypeDialog
            if (dialog != null) {
                if (dialog.getBusinessTypeText().isEmpty()) {
                    ViewUtils.showSnackbar(
                        binding.root,
                        dialog.requireContext(),
                        dialog.getString(R.string.please_type_business_type)
                    )
                    showOtherTypeDialog()
                    return
                } else {
                    currentUser.otherBusinessName = dialog.getBusinessTypeText()
                }
            } else {
                showOtherTypeDialog()
                return
            }
        }

        // Key and name are assigned only after the OTHERS check passes, so an aborted save leaves
        // the session business unchanged.
        currentUser.businessKey = key
        // The stored name follows the app language at save time, matching the label shown on the
        // radio button.
        currentUser.businessName = (
            if (khataUserRepository.selectedLocale == LanguageOption.URDU)
                selected.businessNameUr
            else selected.businessName
        )

        if (isRegisterBazaar) {
            appEvents.tracker.track(
                AnalyticsEvent(
                    linkedMapOf("businessType" to key, "EKA_whatcategory" to key),
                    "bazaar_section_category_selected"
                )
            )
        }

        if (isDialogAction) {
            appEvents.trackBusinessTypePopupSave(selected)
        } else {
            appEvents.trackBusinessTypeSave(selected)
        }

        val model = businessViewModel
        // `invokeOnCompletion` runs whether the update finishes normally, fails or is cancelled,
        // so the session write and the navigation happen in all three cases.
        model.viewModelScope.launch {
            updateBusinessCoroutine(model, currentUser)
        }.invokeOnCompletion {
            khataUserRepository.business = currentUser
            navController.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_business_type, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument bundle or key gives false, which keeps the default heading and skips
        // the category-selected event.
        isRegisterBazaar = arguments?.getBoolean("is_register_bazaar") ?: false
        initialType = arguments?.getParcelable("BUSINESS_TYPE_KEY")
        selectedType = initialType
        // Redraws from the full list, so any active search filter is not reapplied here.
        businessViewModel.businessTypesUpdated.observe(viewLifecycleOwner) {
            populateTypes(allTypes)
        }
        businessViewModel.searchQuery.observe(viewLifecycleOwner) { query ->
            businessTypeFilter.filter(query)
        }
        appEvents.tracker.track(AnalyticsEvent(null, "business_type_screen_visit"))
        binding.searchView.setViewSeperatorStartMargin(0)
        // Text changes go through the view model's LiveData, not straight to the filter, so the
        // observer above runs the filter.
        binding.searchView.keywordInput.setOnTextChanged { query, _ -> businessViewModel.searchQuery.value = query }

        if (isRegisterBazaar) {
            binding.toolbarView.heading = getString(R.string.shop_type)
        }

        val model = businessViewModel
        // A null or empty response keeps the earlier list; `populateTypes` still runs, so the
        // first empty load leaves the shimmer visible.
        liveData<List<BusinessType>> { getAllBusinessTypesCoroutine(model, this) }.observe(viewLifecycleOwner) { response ->
            if (!response.isNullOrEmpty()) {
                allTypes = ArrayList(response)
            }
            populateTypes(allTypes)
        }

        binding.selectButton.setOnClickListener { saveBusinessType(false) }

        binding.toolbarView.back.setOnClickListener { showDraftExitDialog() }

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { showDraftExitDialog() }
    }

    /**
     * Rebuilds the whole group on every call. An empty list shows the shimmer and stops there; a
     * null list clears the rows and hides the shimmer.
     */
    private fun populateTypes(list: List<BusinessType>?) {
        binding.filterGroup.removeAllViews()
        if (list != null && list.isEmpty()) {
            binding.shimmerLayout.visibility = View.VISIBLE
            return
        }

        list?.forEachIndexed { index, type ->
            val group = binding.filterGroup
            val radioBinding: ListItemRadioCheckBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_radio_check, group, false)
            val radioButton = radioBinding.radioButton
            // Each row gets a fresh view id so that checked state is not shared between rows.
            radioButton.id = View.generateViewId()
            radioButton.setOnClickListener { selectedType = type }

            // Restores the check for the current pick after each rebuild, since all earlier views
            // were removed.
            if (selectedType == type) radioButton.isChecked = true

            radioButton.text = when (khataUserRepository.selectedLocale) {
                LanguageOption.URDU -> type.businessNameUr
                LanguageOption.ROMAN -> type.businessName
                else -> type.businessName
            }

            group.addView(radioButton)

            val viewSeparatorBinding: ListItemViewSeparatorBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_view_separator, group, false)
            val viewSeparator = viewSeparatorBinding.firstView
            // Separators go only between rows. Three types give three buttons and two separators.
            if (index < list.size - 1) {
                group.addView(viewSeparator)
            }
        }
        binding.shimmerLayout.visibility = View.GONE
    }

    /**
     * Always creates a new sheet, replacing the one saved earlier, so text typed into an older
     * sheet is no longer read on save.
     */
    private fun showOtherTypeDialog() {
        appEvents.tracker.track(AnalyticsEvent(null, "business_type_other_clicked"))
        val dialog = OtherBusinessTypeBottomSheet()
        otherTypeDialog = dialog
        dialog.show(childFragmentManager, dialog.otherBusinessName)
    }

    /**
     * Exposes the same filter instance that the search observer uses.
     */
    override fun getFilter(): Filter {
        return businessTypeFilter
    }
}
