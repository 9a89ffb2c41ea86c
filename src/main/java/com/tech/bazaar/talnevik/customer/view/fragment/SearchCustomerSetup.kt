/*
 * Sets up the customer search screen for a khata. It observes the khata's active customers through
 * CustomersLoadedHandler, shows the empty-state text, starts a slide-up animation on the arrow and
 * sends root-layout taps to the fragment.
 */
package com.tech.bazaar.talnevik.customer.view.fragment

import android.view.animation.AnimationUtils
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.room.entity.Khata
import app.customer.CustomersLoadedHandler

internal class SearchCustomerSetup(private val fragment: SearchCustomerFragment) :
    (Khata?) -> Unit
{

    override fun invoke(khataId: Khata?) {

        // The observer is bound to the view lifecycle, and each invoke adds another one; a null
        // khata passes "null".
        fragment.customerViewModel.getAllKhataActiveCustomer(
            khataId?.id.toString()
        ).observe(fragment.viewLifecycleOwner, CustomersLoadedHandler(fragment))

        val emptyMessage = fragment.getString(R.string.empty_customer_message)
        fragment.binding.emptyText.setText(emptyMessage)
        val slideUpAnimation =
            AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_up)
        fragment.binding.arrowImage.setAnimation(slideUpAnimation)

        // setAnimation only attaches the animation; start() begins it.
        slideUpAnimation.start()
        fragment.binding.rootLayout.setOnClickListener(fragment)
    }

}
