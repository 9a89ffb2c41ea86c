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
import app.upload.UploadState
import backup.uploadBackupFileCoroutine
import kotlinx.coroutines.launch

class DatabaseBackupFragment : BaseFragment() {

    private val viewModel: DatabaseBackupViewModel by viewModels()

    private lateinit var binding: DatabaseBackupBinding

    private var uploadStarted = false

    /**
     * The upload runs in viewModelScope, so it outlives the view. It starts only once, not again
     * when the view is recreated, and again after a failure (the retry button calls this). The
     * observer is tied to viewLifecycleOwner and is removed when the view is destroyed.
     */
    fun observeBackupState() {
        if (!uploadStarted || viewModel.backupStatusObservable.get() == UploadState.FAILED) {
            uploadStarted = true
            viewModel.viewModelScope.launch {
                viewModel.uploadBackupFileCoroutine()
            }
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
        if (viewModel.backupStatusObservable.get() != UploadState.DEFAULT) uploadStarted = true
        observeBackupState()
    }
}
