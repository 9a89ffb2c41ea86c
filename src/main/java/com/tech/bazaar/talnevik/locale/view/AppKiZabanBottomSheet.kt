/*
 * Bottom sheet showing a language-selection layout: onCreateView inflates it and binds a
 * fragment-scoped AppLanguageVM, then onViewCreated records the caller tag from the arguments,
 * seeds that view model with the locale from localeHelper's user repository and routes locale
 * updates to LocaleSelectHandler. SelectLocaleSharedVM comes from the host activity's scope, so
 * other fragments of that activity get the same instance. localeHelper is a lateinit injected
 * field and must be set before onViewCreated reads it.
 */
package com.tech.bazaar.talnevik.locale.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.analytics.EventLogger
import com.tech.bazaar.talnevik.locale.viewmodel.AppLanguageVM
import com.tech.bazaar.talnevik.locale.viewmodel.SelectLocaleSharedVM
import app.databinding2.LanguageSelectionBaseBinding
import javax.inject.Inject
import locale.BaseBottomSheet
import locale.LocaleSelectHandler
import app.locale.LocaleHelper

class AppKiZabanBottomSheet : BaseBottomSheet() {


    @Inject
    lateinit var appLocaleSettings: EventLogger

    @Inject
    lateinit var localeHelper: LocaleHelper

    lateinit var binding: LanguageSelectionBaseBinding


    val sharedViewModel: SelectLocaleSharedVM by activityViewModels()

    val languageViewModel: AppLanguageVM by viewModels()


    // Where the language selection was opened from
    var selectLanguageFrom: String = "SELECT_LANGUAGE_FROM"


    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Inflate the binding
        binding = LanguageSelectionBaseBinding.inflate(inflater)

        // Set the lifecycle owner to the binding
        binding.setLifecycleOwner(this)

        binding.setViewModel(languageViewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Retrieve the passed arguments
        arguments?.let {
            // getString returns null for a missing key, and toString turns that into the text
            // "null"; when there are no arguments at all, the default value stays.
            selectLanguageFrom = it.getString("SELECT_LANGUAGE_FROM").toString()
        }
        languageViewModel.setLocale(localeHelper.userRepository.selectedLocale)

        // Observing with viewLifecycleOwner stops delivery to the handler once the sheet's view is
        // destroyed, even if the fragment lives on.
        languageViewModel.locale.observe(
            viewLifecycleOwner,
            LocaleSelectHandler(this)
        )
    }


}
