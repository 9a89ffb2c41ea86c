/*
 * Shows backup sync progress: setSyncStatus turns a SyncState into a background colour, subtitle,
 * icon and spin animation, and refreshes the title from the session manager's last backup date.
 * Finished states are styled after a delay. The syncing state cancels any such pending restyle, so
 * an older result cannot overwrite it.
 */
package com.tech.bazaar.talnevik.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.tech.bazaar.talnevik.R
import app.databinding2.AbstractEmptyStateBinding
import app.extensions.startSpinAnimation as startSpinning
import app.extensions.stopSpinAnimation as stopSpinning
import app.prefs.KhataSessionManager
import app.khata.sync.SyncState
import widget.KhaataBaseView

class LanvonoBackupStateView (
    context: Context,
    attrs: AttributeSet?
) : KhaataBaseView(context, attrs) {

    var binding: AbstractEmptyStateBinding
    /**
     * Must be assigned before the first setSyncStatus call, since every call reads lastBackupDate
     * from it.
     */
    lateinit var khataUserRepository: KhataSessionManager

    /**
     * Holds the last delayed restyle posted for UN_SYNCED or SYNCED, so SYNCING can remove it from
     * the view's queue.
     */
    private var pendingStyle: Runnable? = null

    init {
        binding = AbstractEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setSyncStatus(state: SyncState?) {
        val context = context
        when (state) {
            SyncState.UN_SYNCED -> {
                // Applied 700 ms later; until then the previous style and any spinning stay in
                // place.
                binding.imageViewSyncStatus.postDelayed(Runnable {
                    val color = ContextCompat.getColor(context, R.color.colorOrange)
                    binding.rootLayout.setBackgroundColor(color)
                    binding.subtitleView.text = context.getString(R.string.error_occurred)
                    binding.imageViewSyncStatus.setImageResource(R.drawable.ic_data_failed_uploading)
                    binding.imageViewSyncStatus.stopSpinning()
                }.also { pendingStyle = it }, 700)
            }
            SyncState.SYNCING -> {
                pendingStyle?.let { binding.imageViewSyncStatus.removeCallbacks(it) }
                pendingStyle = null
                binding.subtitleView.text = context.getString(R.string.data_syncing)
                binding.imageViewSyncStatus.setImageResource(R.drawable.ic_data_syncing)
                binding.imageViewSyncStatus.startSpinning()
                binding.rootLayout.setBackgroundResource(R.color.colorGrayTwo)
            }
            SyncState.SYNCED -> {
                binding.imageViewSyncStatus.postDelayed(Runnable {
                    val color = ContextCompat.getColor(context, R.color.colorGreen)
                    binding.rootLayout.setBackgroundColor(color)
                    binding.subtitleView.text = context.getString(R.string.data_synced)
                    binding.imageViewSyncStatus.setImageResource(R.drawable.ic_data_uploaded)
                    binding.imageViewSyncStatus.stopSpinning()
                }.also { pendingStyle = it }, 700)
            }
            else -> { }
        }
        // Runs for every state, null and unhandled ones included, so the title updates even when
        // the style does not.
        binding.titleView.text = khataUserRepository.lastBackupDate
    }
}
