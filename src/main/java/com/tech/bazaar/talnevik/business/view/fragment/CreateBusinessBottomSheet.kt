/*
 * Shows a single input field, sending label clicks to a FragmentClickListener and each text change
 * in the field to a BusinessNameValidationCallback, with a BusinessViewModel shared at activity
 * scope.
 */
package com.tech.bazaar.talnevik.business.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import app.analytics.EventLogger
import app.business.ui.BusinessNameValidationCallback
import businessui.FragmentInjector
import app.databinding2.InputFieldBinding
import app.extensions.setOnTextChanged
import app.hilt.base.FragmentClickListener
import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel

class CreateBusinessBottomSheet: FragmentInjector() {

    lateinit var binding: InputFieldBinding
    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance.
     */
    private val viewModel: BusinessViewModel by activityViewModels()
    lateinit var factory: EventLogger

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This must run before onViewCreated reads binding, since a lateinit property throws if it
        // is read before assignment.
        binding = InputFieldBinding.inflate(inflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.labelText.setOnClickListener(FragmentClickListener(this, 1))

        binding.inputField.setOnTextChanged(BusinessNameValidationCallback(this,binding.inputField))

    }

    companion object{
        const val DEFAULT_MODE = 0
    }
}
