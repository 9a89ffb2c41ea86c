/*
 * Shows an SMS reminder message for one customer passed in the fragment arguments. onCreate reads
 * the customer. onViewCreated then selects the customer's locale and, when both the customer and
 * business external ids exist, asks its own view model to load templates, whose results go to
 * SmsReminderTemplateObserver. updateTemplateText shows the template matching the current locale.
 * Tapping the title copies that locale into an activity-scoped view model before dismissing, and
 * each dismissal raises a stored SMS counter.
 */
package com.tech.bazaar.easykhata.sms.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.tech.bazaar.talnevik.customer.model.CustomerMessageReminderTemplateResponse
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.easykhata.sms.viewmodel.CustomerSMSLanguageSharedVM
import com.tech.bazaar.easykhata.sms.viewmodel.SMSReminderBSViewModel
import app.databinding2.SmsReminderSheetBinding
import app.khata.ui.SingleEventLiveData
import preferences.editAndApply
import sms.reminder.SmsReminderSheetBase as BottomSheetFragment
import app.prefs.KhataSessionManager as KhataUserRepository
import app.prefs.SetSmsCounter
import app.analytics.EventLogger
import sms.reminder.SmsReminderTemplateObserver

class SMSReminderBottomSheet : BottomSheetFragment(), View.OnClickListener {

    internal lateinit var binding: SmsReminderSheetBinding

    lateinit var eventLogger: EventLogger
    lateinit var khataUserRepository: KhataUserRepository

    val reminderViewModel by viewModels<SMSReminderBSViewModel>()
    /**
     * Scoped to the activity, so the locale written here outlives this sheet and stays readable by
     * other fragments of the same activity.
     */
    private val languageSharedViewModel by activityViewModels<CustomerSMSLanguageSharedVM>()

    /**
     * Not assigned anywhere in this class, and updateTemplateText does nothing while it is null.
     */
    var templateResponse: CustomerMessageReminderTemplateResponse? = null
    @JvmField
    var khataCustomer: KhataCustomer? = null


    override fun onClick(view: View?) {
        when (view?.id) {
            binding.textViewTitle.id -> {
                (languageSharedViewModel.selectedLocale as SingleEventLiveData<Any?>).value =
                    reminderViewModel.locale.value
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument, or one that is not a KhataCustomer, leaves this null, and
        // onViewCreated then skips locale selection and template loading.
        khataCustomer = arguments?.get("CURRENT_KHATA_KEY") as? KhataCustomer
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SmsReminderSheetBinding.inflate(inflater)
        // Needed so LiveData bound in the layout updates with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = reminderViewModel
        return binding.root
    }
    override fun onDismiss(dialog: DialogInterface) {
        //SMS Counter
        val count = khataUserRepository.smsCounter
        // Reads once and writes count+1 to both the session value and the one-time preferences, so
        // a counter of 3 becomes 4 in each.
        khataUserRepository.smsCounter = count+1
        val setSmsCounter = SetSmsCounter(count+1)
        khataUserRepository.oneTimePreferences.editAndApply(setSmsCounter)
         super.onDismiss(dialog)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        khataCustomer?.let { customer ->
            reminderViewModel.selectLocale(customer.locale)

            // Either id missing ends the block after the locale is selected, so no template
            // request is made.
            val remark = customer.externalId ?: return@let
            val businessId = khataUserRepository.business?.externalId ?: return@let

            reminderViewModel.loadTemplate(businessId, remark)
        }

        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed.
        reminderViewModel.fetchTemplate.observe(
            viewLifecycleOwner,
            SmsReminderTemplateObserver(this)
        )

        binding.imageViewIcon.setOnClickListener { dismiss() }
    }

    // Shows the template for the selected language, or the default message when none matches
    fun updateTemplateText() {
        templateResponse?.let {
            val selectedLocale = reminderViewModel.locale.value
            // With templates for two locales, the one equal to the selected locale is shown; if
            // none matches or the list is null, the response's own message is shown instead.
            val message = it.templates?.find {
                it.locale == selectedLocale
            } ?: kotlin.run {
                binding.textViewNote.text = it.message
                return@let
            }
            binding.textViewNote.text = message.template
        }
    }
}
