/*
 * Shows a bottom sheet that lists businesses, lets the user pick one or ask to delete one, and
 * sends a tap on the empty view to the create-business sheet. Its view model is scoped to the host
 * activity, so flags set here, like isLoading, reach other screens of that activity. The lazily
 * built adapter gets the session's current business id and two callbacks: picking caches that
 * business and dismisses the sheet, while deleting opens a confirmation dialog whose positive
 * action receives this sheet and the business.
 */
package com.tech.bazaar.talnevik.business.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.analytics.EventLogger
import app.business.cache.getAllActiveBusinessCoroutine
import app.business.cache.updateBusinessCacheCoroutine
import app.business.ui.BaseBottomSheet
import app.business.ui.BusinessListObserver
import dialog.NoOpAction
import app.business.ui.SelectBusinessAction
import app.business.ui.SyncStartObserver
import app.config.ConfigRepository
import app.databinding2.RecyclerBindingBase as LayoutSelectBusinessBottomSheetBinding
import app.dialog2.BazaarDialogFragment
import business.select.BusinessSelectAdapter
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel
import com.tech.bazaar.talnevik.room.entity.Business
import javax.inject.Inject
import kotlinx.coroutines.launch

class SelectBusinessBottomSheet() : BaseBottomSheet() {

    /**
     * Set in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: LayoutSelectBusinessBottomSheetBinding
    val viewModel: BusinessViewModel by activityViewModels()

    /**
     * Must be injected before onViewCreated, which reads it to observe the config flow.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var analytics: EventLogger

    /**
     * Built on first use, so the current business id is read only once; with no business set it
     * falls back to an empty id.
     */
    val adapter by lazy {
        BusinessSelectAdapter(
            viewModel.khataUserRepository.business?.id.orEmpty(),
            { business -> selectBusiness(business) },
            { business -> deleteBusiness(business) }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_select_business_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // added again if the view is recreated.
        liveData<List<Business>> { getAllActiveBusinessCoroutine(viewModel, this) }.observe(viewLifecycleOwner, BusinessListObserver(this))

        configRepository.getConfigFlow().observe(viewLifecycleOwner, SyncStartObserver(this))

        binding.textViewEmpty.setOnClickListener {
            // Loading is flagged before the refresh is launched; the refresh runs in the view
            // model's scope, so navigating away does not cancel it.
            viewModel.isLoading.value = true
            viewModel.refreshBusinesses()
            // The create button (buttonCreateNewBusiness) opens the sheet that names the new business.
            findNavController().navigate(R.id.createBusinessBottomSheet)
        }
    }

    private fun selectBusiness(business: Business) {
        viewModel.updateBusinessCacheCoroutine(business)
        // Allowing state loss keeps the dismiss from throwing if the fragment's state was already
        // saved.
        dismissAllowingStateLoss()
    }

    private fun deleteBusiness(business: Business) {
        val context = requireContext()
        val title = getString(R.string.delete_business_title, business.title)
        val dialog = BazaarDialogFragment(BazaarDialogFragment.DialogBuilder().apply {
            this.title = title
            message = context.getString(R.string.business_delete_message)
            positiveButtonText = context.getString(R.string.delete)
            negativeButtonText = context.getString(R.string.cancel)
            buttonDrawable = ContextCompat.getDrawable(context, R.drawable.red_round_corner)
            // The positive action keeps this sheet and the business to act on, while cancel does
            // nothing.
            positiveAction = SelectBusinessAction(this@SelectBusinessBottomSheet, business)
            negativeAction = NoOpAction
            isCancelable = true
        })
        dialog.show(parentFragmentManager, tag)
    }
}
