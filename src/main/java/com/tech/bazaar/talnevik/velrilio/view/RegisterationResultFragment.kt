/*
 * Shows the outcome of a store registration, choosing images and texts from the integer stored
 * under "create_store_response_code" in the fragment arguments. onCreateView inflates the layout
 * through data binding and keeps the binding. onViewCreated then wires the toolbar back button,
 * the order button and the system back press to the base class's action types, and adjusts the
 * views for the code. Codes other than 201, 2009, 2006 and 2007, or missing arguments, leave the
 * layout as inflated.
 */
package com.tech.bazaar.talnevik.velrilio.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.databinding.DataBindingUtil
import app.analytics.EventLogger
import app.databinding2.RegistrationResultBindingBase
import app.extensions.addBackPressCallback
import app.prefs.KhataSessionManager
import app.purchase.RegistrationResultAction
import app.purchase.RegisterationResultFragmentBase
import app.ui.click.FragmentActionClickListener2
import app.ui.click.FragmentButtonClickListener
import com.tech.bazaar.talnevik.R

class RegisterationResultFragment() : RegisterationResultFragmentBase() {

    /**
     * This must be assigned before onViewCreated handles code 201 or 2009, because those branches
     * read the stored user's phone. Reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var khataUserRepository: KhataSessionManager
    lateinit var appEvents: EventLogger
    /**
     * Assigned in onCreateView; every view access in onViewCreated relies on that having run
     * first.
     */
    lateinit var registerationResultBinding: RegistrationResultBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        registerationResultBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_registration_successful, container, false)
        return registerationResultBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each listener receives this fragment and an integer identifier, 9 for the toolbar back
        // arrow and 6 for the order button.
        registerationResultBinding.toolbar.back.setOnClickListener(FragmentButtonClickListener(this, 9))
        registerationResultBinding.buttonOrderKaren.setOnClickListener(FragmentActionClickListener2(6, this))

        arguments?.let { bundle ->

            val statusCode = bundle.getInt("create_store_response_code")

            // getInt yields 0 when the key is absent, so such a bundle reaches the empty else
            // branch and the inflated views stay unchanged.
            when(statusCode) {
                201, 2009 -> {
                    registerationResultBinding.prizeTextView.apply {
                        // The cast is done only when the params support margins, which avoids a
                        // ClassCastException. Reassigning layoutParams and calling requestLayout
                        // make the zero top margin take effect.
                        if (layoutParams is MarginLayoutParams) {
                            val params = layoutParams as MarginLayoutParams
                            params.topMargin = 0
                            layoutParams = params
                            requestLayout()
                        }
                    }
                    registerationResultBinding.giftBoxImage.visibility = View.VISIBLE
                    registerationResultBinding.imgCelebration.visibility = View.VISIBLE
                    registerationResultBinding.registrationImage.visibility = View.GONE
                    registerationResultBinding.prizeTextView.text = getString(R.string.store_already_exist_title)
                    // khataUser may be null, in which case a null phone is passed as the format
                    // argument.
                    registerationResultBinding.subtitleText.text = getString(R.string.store_already_exist_subtitle, khataUserRepository.khataUser?.phone)
                }

                // Codes 2006 and 2007 make the same visibility changes: the order button and
                // celebration images are hidden, and registrationImage is shown. Only the drawable
                // and the two texts differ between them.
                2006 -> {
                    registerationResultBinding.buttonOrderKaren.visibility = View.GONE
                    registerationResultBinding.giftBoxImage.visibility = View.GONE
                    registerationResultBinding.imgCelebration.visibility = View.GONE
                    registerationResultBinding.registrationImage.visibility = View.VISIBLE
                    registerationResultBinding.registrationImage.setImageResource(R.drawable.ic_shop_type_not_exist)
                    registerationResultBinding.prizeTextView.text = getString(R.string.business_type_not_exist_title)
                    registerationResultBinding.subtitleText.text = getString(R.string.business_type_not_exist_subtitle)
                }

                2007 -> {
                    registerationResultBinding.buttonOrderKaren.visibility = View.GONE
                    registerationResultBinding.giftBoxImage.visibility = View.GONE
                    registerationResultBinding.imgCelebration.visibility = View.GONE
                    registerationResultBinding.registrationImage.visibility = View.VISIBLE
                    registerationResultBinding.registrationImage.setImageResource(R.drawable.ic_shop_zone_not_exist)
                    registerationResultBinding.prizeTextView.text = getString(R.string.zone_not_exist_title)
                    registerationResultBinding.subtitleText.text = getString(R.string.zone_not_exist_subtitle)
                }

                else -> {}
            }
        }

        // System back presses go to a RegistrationResultAction bound to this fragment, separately
        // from the toolbar back listener.
        addBackPressCallback(RegistrationResultAction(this))
    }
}
