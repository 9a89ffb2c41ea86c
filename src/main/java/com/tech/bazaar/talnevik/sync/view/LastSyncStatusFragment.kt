/*
 * Shows live sync status: once its view exists it starts a full sync through the home activity's
 * sync view model and feeds every sync state to the backup-state view, and the toolbar back button
 * navigates up.
 */
package com.tech.bazaar.talnevik.sync.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.tech.bazaar.talnevik.R
import app.databinding2.BackupToolbarBinding
import app.ui.base.ResumableNavFragment
import androidx.navigation.fragment.findNavController

class LastSyncStatusFragment : ResumableNavFragment(), View.OnClickListener {

    lateinit var binding: BackupToolbarBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_last_sync_status, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.back.setOnClickListener(this)
        binding.backupState.apply {
            val activity = getHomeActivity()
            khataUserRepository = activity.khataUserRepository
            // Runs on every view creation, so returning to this screen starts another full sync.
            activity.syncViewModel.startFullSync()
            // The observer is tied to the view lifecycle and is removed when the view is
            // destroyed.
            activity.syncViewModel.syncState.observe(viewLifecycleOwner) { setSyncStatus(it) }
        }

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Other clicks are ignored.
            binding.toolbar.back.id -> {
                findNavController().navigateUp()
            }
        }
    }

}
