package app.adapters

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.g0_2

/**
 * Passes the fragment manager straight to the base class; both overrides below have empty bodies.
 */
class TabPagerAdapter(manager: FragmentManager) : g0_2(manager) {
    override fun c()
    {

    }

    override fun d(`object`: Any)
    {

    }
}
