/*
 * Shows the collection onboarding screen, or skips straight to the collection fragment when
 * shouldNavigate is true. The flag is read in both onCreate and onViewCreated, so it must be set
 * before the fragment is created. When it is false, the empty layout gets its illustration and
 * text, one image is animated, and the next and back buttons get click listeners.
 */
package com.tech.bazaar.talnevik.collection.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.EventLogger
import app.collection.ui.CollectionOnboardingFragmentBase
import app.databinding2.BaseReferralsBinding
import app.extensions.FragmentUtils
import app.ui.click.ClickActionListener
import app.ui.click.FragmentClickListener
import com.tech.bazaar.talnevik.R

class CollectionOnboardingFragment : CollectionOnboardingFragmentBase() {

    /**
     * Exposed to Java callers as a plain public field with no getter or setter. The default of
     * false shows the onboarding content.
     */
    @JvmField
    var shouldNavigate: Boolean = false

    lateinit var binding: BaseReferralsBinding
    lateinit var viewModel: EventLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (shouldNavigate){
            FragmentUtils.navigate(this, R.id.action_CollectionOnboardingFragment_to_collectionFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = BaseReferralsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (shouldNavigate){
            FragmentUtils.navigate(this, R.id.action_CollectionOnboardingFragment_to_collectionFragment)
        }else{
            binding.emptyLayout.trailingImage.setImageResource(R.drawable.ic_icn_wasooli_onboarding)
            binding.emptyLayout.labelText.text = getString(R.string.customer_ke_liye_wasooli_ki_tareekh)
            animateSlideUp(binding.emptyLayout.leadingImage)

            binding.nextButton.setOnClickListener(FragmentClickListener(this, 4))
            binding.toolbar.back.setOnClickListener(ClickActionListener(5, this))
        }
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
