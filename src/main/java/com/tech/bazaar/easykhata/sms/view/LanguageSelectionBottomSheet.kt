/*
 * Bottom sheet for picking the SMS language. onCreate reads the current language from the
 * arguments. onCreateView binds the fragment-scoped view model to the layout. onViewCreated
 * preselects that language and observes mutableLocale through a save-click handler. currentLocale
 * is lateinit, so it must be set in onCreate before onViewCreated runs.
 */
package com.tech.bazaar.easykhata.sms.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.analytics.EventLogger
import app.databinding2.SmsLanguageBinding
import app.khata.language.LanguageOption
import com.tech.bazaar.easykhata.sms.viewmodel.CustomerSMSLanguageSharedVM
import com.tech.bazaar.easykhata.sms.viewmodel.SMSLanguageVM
import sms.reminder.SmsLanguageSheetBase as BottomSheetFragment
import sms.reminder.SmsLanguageSaveClickHandler

class LanguageSelectionBottomSheet : BottomSheetFragment() {
    val smsLanguageViewModelProvider by viewModels<SMSLanguageVM>()
    val viewModel get() = smsLanguageViewModelProvider
    /**
     * Scoped to the activity, so every fragment of the same activity shares this instance.
     */
    val customerViewModelProvider by activityViewModels<CustomerSMSLanguageSharedVM>()

    lateinit var binding: SmsLanguageBinding
    lateinit var currentLocale: LanguageOption
    @JvmField
    var languageCallback: EventLogger? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument, or one that is not a LanguageOption, falls back to ROMAN.
        currentLocale =
            arguments?.get("CURRENT_LANGUAGE_KEY") as? LanguageOption
                ?: LanguageOption.ROMAN
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            SmsLanguageBinding.inflate(inflater)
        binding.apply {
            // Without a lifecycle owner, LiveData-bound views in the layout would not update.
            lifecycleOwner = this@LanguageSelectionBottomSheet
            setViewModel(this@LanguageSelectionBottomSheet.viewModel)
        }

        return binding.root
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.selectLocale(currentLocale)
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed, even
        // if the sheet itself lives on.
        viewModel.mutableLocale.observe(
            viewLifecycleOwner,
            SmsLanguageSaveClickHandler(this)
        )
    }


}
