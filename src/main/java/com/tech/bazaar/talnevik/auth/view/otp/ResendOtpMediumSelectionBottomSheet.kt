/*
 * Bottom sheet for choosing how an OTP is resent. Tapping one of its two text views writes
 * WhatsApp or SMS into a view model shared with the activity, then closes the sheet. Because the
 * view model outlives the sheet, anything observing selectedMedium in the activity receives the
 * choice after dismissal.
 */
package com.tech.bazaar.talnevik.auth.view.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import bottomsheet.BaseOtpBottomSheet
import com.tech.bazaar.talnevik.auth.viewmodel.otp.ResendOtpMediumSelectionVM
import app.databinding2.ResendCodeMediumSelectionBsBinding
import app.share.ShareTarget

class ResendOtpMediumSelectionBottomSheet : BaseOtpBottomSheet(), View.OnClickListener {

    /**
     * Scoped to the hosting activity, so the value set here stays readable after this sheet is
     * gone.
     */
    private val viewModel: ResendOtpMediumSelectionVM by activityViewModels()

    private lateinit var binding: ResendCodeMediumSelectionBsBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ResendCodeMediumSelectionBsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both views share this sheet's single onClick, and the view id picks the target.
        binding.valueText.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view or any other id matches no branch, so nothing is set and the sheet stays
        // open.
        when (v?.id) {
            binding.valueText.id -> {
                viewModel.selectedMedium.value = ShareTarget.WHATSAPP
                dismiss()
            }

            binding.titleText.id -> {
                viewModel.selectedMedium.value = ShareTarget.SMS
                dismiss()
            }
        }
    }
}
