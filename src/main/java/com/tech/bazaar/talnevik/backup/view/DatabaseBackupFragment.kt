package com.tech.bazaar.talnevik.backup.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import base.BaseFragment
import com.tech.bazaar.talnevik.backup.viewmodel.DatabaseBackupViewModel
import app.databinding2.DatabaseBackupBinding
import backup.uploadBackupFileCoroutine
import kotlinx.coroutines.launch

class DatabaseBackupFragment : BaseFragment() {

    private val viewModel: DatabaseBackupViewModel by viewModels()

    private lateinit var binding: DatabaseBackupBinding

    /**
     * The upload runs in viewModelScope, so it outlives the view. It starts again every time the
     * view is recreated. The observer is tied to viewLifecycleOwner and is removed when the view
     * is destroyed.
     */
    fun observeBackupState() {
        viewModel.viewModelScope.launch {
            viewModel.uploadBackupFileCoroutine()
        }
        viewModel.backupStatusLiveData.observe(viewLifecycleOwner) { status ->
            binding.animationView.setAnimation(status.uploadStateResource)
            binding.animationView.playAnimation()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The status observer writes to binding, so binding must be set before observeBackupState
        // runs.
        binding = DatabaseBackupBinding.inflate(inflater)
        binding.fragment = this
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Called here because viewLifecycleOwner is only available once the view exists.
        observeBackupState()
    }
}
