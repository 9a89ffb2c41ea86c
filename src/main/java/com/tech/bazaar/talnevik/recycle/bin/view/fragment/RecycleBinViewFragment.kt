/*
 * Shows the recycle bin list. It inflates a data-binding layout and connects the view model's
 * items and loading streams to a populator and a refresh observer. It then sets up the toolbar
 * back button and finally asks the view model to initialise the view.
 */
package com.tech.bazaar.talnevik.recycle.bin.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding2.ToolbarListBaseBinding
import app.encryption.observe
import app.recyclebin2.ArchiveDataPopulator
import app.recyclebin2.BaseFragment
import app.recyclebin2.RecycleBinRefreshObserver
import app.ui.click.FragmentButtonClickListener
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.recycle.bin.viewmodel.RecycleBinViewModel
import kotlinx.coroutines.launch
import recyclebin.initRecycleBinView

internal class RecycleBinViewFragment: BaseFragment() {

    internal val viewModel by viewModels<RecycleBinViewModel>()
    internal lateinit var binding: ToolbarListBaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the container attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycle_bin_view, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Both observers are registered before initRecycleBinView below, so any value that call
        // posts already has a listener.
        observe(viewModel.items, ArchiveDataPopulator(this))
        observe(viewModel.loading, RecycleBinRefreshObserver(this))

        binding.toolbar.back.setOnClickListener(FragmentButtonClickListener(this, 12))

        // Runs last, after observers and click handling are in place.
        viewModel.initRecycleBinView()
    }

    companion object {

        const val INITIAL = 0
    }
}
