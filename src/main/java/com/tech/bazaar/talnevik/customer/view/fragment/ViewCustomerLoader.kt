/*
 * Reacts to a Throwable by running LanvonoUpToDateUpdater in the view model's scope. When that job
 * finishes, it navigates home, but only if the view-customer screen is still the current
 * destination.
 */
package com.tech.bazaar.talnevik.customer.view.fragment

import androidx.lifecycle.viewModelScope
import com.tech.bazaar.talnevik.R
import app.khata.home.LanvonoUpToDateUpdater
import kotlinx.coroutines.launch
import app.ui.base.navigateSafely

internal class ViewCustomerLoader(private val fragment: ViewCustomerFragment) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Nothing runs once the child fragment manager is destroyed.
        if (!fragment.childFragmentManager.isDestroyed) {
            fragment.talneVikViewModel.apply {
                viewModelScope.launch { LanvonoUpToDateUpdater(this@apply) }.invokeOnCompletion {
                    // The completion handler also runs on cancellation; this check keeps it from
                    // navigating away from any other screen.
                    if (fragment.navController.currentDestination?.id == R.id.viewCustomerFragment)
                        fragment.navigateSafely(R.id.action_viewCustomerFragment_to_homeFragment)
                }
            }
        }
    }
}
