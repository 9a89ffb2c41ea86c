/*
 * Shows the collection screen as a two-tab pager under a toolbar and handles taps on the toolbar's
 * back button and title. onCreateView inflates the binding. onViewCreated then adds the tabs,
 * attaches the pager adapter and wires the page-change and tab-selection listeners. It registers
 * this fragment as the click listener last, so onClick only runs once binding exists.
 */
package com.tech.bazaar.talnevik.collection.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapters.TabPagerAdapter
import app.analytics.EventLogger
import app.collection.ui.CollectionFragmentBase
import app.collection.ui.CollectionTabListener
import app.databinding2.TabbedToolbarBinding
import com.google.android.material.tabs.TabLayout
import com.tech.bazaar.talnevik.R

class CollectionFragment : CollectionFragmentBase(), View.OnClickListener {
    override fun onClick(view: View?) {
        // A null view gives a null id, which matches neither branch, so the click is ignored.
        val id = view?.id

        if (id == binding.toolbar.back.id) {
            navController.popBackStack()
        } else if (id == binding.title.id){
            navController.navigate(R.id.action_collectionFragment_to_customerSelectionFragment)
        }
    }

    lateinit var binding: TabbedToolbarBinding
    lateinit var viewModel: EventLogger

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = TabbedToolbarBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabLayout = binding.tabLayout

        tabLayout.addTab(
            tabLayout.newTab().setText(getString(R.string.anay_waly))
        )
        tabLayout.addTab(
            tabLayout.newTab().setText(getString(R.string.late_waly))
        )
        // Fill gravity makes the two tabs share the full width of the tab row.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL)
        
        val adapter = TabPagerAdapter(childFragmentManager)

        binding.viewPager.adapter = adapter

        // Moves the selected tab along with pager swipes. Tab taps go to CollectionTabListener on
        // the next listener call.
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))

        binding.tabLayout.addOnTabSelectedListener(CollectionTabListener(this))
        binding.toolbar.back.setOnClickListener(this)
        binding.title.setOnClickListener(this)
    }
}
