/*
 * When the view is created, the screen wires the back and register buttons to shared click
 * listener classes that receive this fragment. It registers OnboardingVisibilityObserver on the
 * view model's success LiveData and then starts the store check. What the screen shows depends on
 * that observer's reaction to the result.
 */
package com.tech.bazaar.talnevik.velrilio.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.databinding2.OnboardingBinding
import app.prefs.KhataSessionManager
import app.purchase.EkToBazaarOnboardingFragmentBase
import app.purchase.OnboardingVisibilityObserver
import app.purchase.buttonRegisterKaren
import app.ui.click.FragmentActionClickListener2
import app.ui.click.FragmentButtonClickListener
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.velrilio.viewmodel.VelrilioViewModel
import kotlinx.coroutines.launch
import velrilio.store.storeExistSuspend

/**
 * Shop onboarding screen (destination ekToBazaarOnboardingFragment, deep link velrilio). It asks
 * the backend whether the user's store exists; the button then opens the store or the
 * registration form (FragmentActionClickListener2 kind 5).
 */
class EkToBazaarOnboardingFragment : EkToBazaarOnboardingFragmentBase() {

    lateinit var khataUserRepository: KhataSessionManager
    lateinit var appEvents: EventLogger
    lateinit var ekToBazaarOnboardingBinding: OnboardingBinding
    /**
     * Scoped to this fragment, so the success value survives view recreation but not the fragment.
     */
    val velrilioViewModel: VelrilioViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated through DataBindingUtil into the OnboardingBinding that the listeners and
        // observer reach through this fragment.
        ekToBazaarOnboardingBinding = DataBindingUtil.inflate(inflater, R.layout.ek_to_bazaar_onboarding, container, false)
        return ekToBazaarOnboardingBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ekToBazaarOnboardingBinding.toolbar.back.setOnClickListener(FragmentButtonClickListener(this, 8))
        ekToBazaarOnboardingBinding.buttonRegisterKaren.setOnClickListener(FragmentActionClickListener2(5, this))
        // Bound to the view's lifecycle, so updates stop when the view is destroyed; it is
        // registered before the check starts.
        velrilioViewModel.success.observe(viewLifecycleOwner, OnboardingVisibilityObserver(this))
        // Runs in the view model's scope, so the check is not cancelled with the view; each
        // onViewCreated starts another check.
        velrilioViewModel.viewModelScope.launch { velrilioViewModel.storeExistSuspend() }
    }
}
