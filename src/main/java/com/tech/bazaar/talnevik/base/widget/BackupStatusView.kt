/*
 * Shows sync progress as an icon. Syncing and fetching show a spinning icon at once, while a
 * settled state swaps in a backed-up or not-backed-up icon 700 ms later. observeSyncStatus applies
 * the current value immediately and then follows the activity's sync state for the fragment's
 * lifecycle, through a SyncStatusObserver wrapping a BackupStatusObserver. Each setSyncStatus call
 * first removes any delayed icon change still waiting, so only the newest state's icon lands.
 */
package com.tech.bazaar.talnevik.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.base.view.HomeActivity
import app.extensions.startSpinAnimation
import app.extensions.stopSpinAnimation
import app.khata.widget.BackupStatusObserver
import app.khata.sync.SyncState

class BackupStatusView : AppCompatImageView {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * Holds the one delayed icon change that has not run yet, so that a newer state can remove it.
     */
    private var pendingIcon: Runnable? = null

    private fun postIconDelayed(action: Runnable) {
        pendingIcon = action
        this@BackupStatusView.postDelayed(action, 700L)
    }

    private fun setSyncStatus(status: SyncState?) {
        // Every state first makes the view visible; only null or an unlisted state hides it again,
        // in the else branch.
        BackupStatusView@this.setVisibility(VISIBLE)
        pendingIcon?.let { this@BackupStatusView.removeCallbacks(it) }
        pendingIcon = null
        when (status) {
            // SYNCED, UN_SYNCED and EXPIRED swap the icon and stop the animation after 700 ms.
            // SYNCING and FETCHING switch at once and start animating. A pending post is
            // removed when a newer state arrives.
            SyncState.SYNCED -> postIconDelayed(
                    Runnable { showBackedUpIcon(this) }
            )
            SyncState.SYNCING -> {
                this@BackupStatusView.setImageResource(R.drawable.ic_backingup)
                this@BackupStatusView.startSpinAnimation()
            }
            SyncState.UN_SYNCED -> {
                postIconDelayed(Runnable { showNotBackedUpIcon(this) })
            }
            SyncState.FETCHING -> {
                this@BackupStatusView.setImageResource(R.drawable.ic_backingup)
                this@BackupStatusView.startSpinAnimation()
            }
            SyncState.EXPIRED -> {
                postIconDelayed(Runnable { showNotBackedUpIcon(this) })
            }
            else -> this@BackupStatusView.setVisibility(INVISIBLE)
        }
    }

    companion object {
        /**
         * Also used as the delayed action. Stopping the spin before changing the image ends the
         * syncing animation.
         */
        fun showBackedUpIcon(backupStatusView: BackupStatusView) {
            backupStatusView.stopSpinAnimation()
            backupStatusView.setImageResource(R.drawable.ic_backedup)
        }

        fun showNotBackedUpIcon(backupStatusView: BackupStatusView) {
            backupStatusView.stopSpinAnimation()
            backupStatusView.setImageResource(R.drawable.ic_notbackedup)
        }

        fun applySyncStatus(backupStatusView: BackupStatusView, status: SyncState?) {
            backupStatusView.setSyncStatus(status)
        }
    }

    fun observeSyncStatus(activity: HomeActivity, fragment: Fragment) {
        val liveData: LiveData<SyncState> = activity.syncViewModel.syncState
        // Applied now so the icon is right before any callback. LiveData also delivers its latest
        // value once the fragment starts, so a settled state may be applied twice, which just
        // removes and re-posts its delayed icon.
        setSyncStatus(liveData.value)
        val observer = BackupStatusObserver(this)
        liveData.observe(fragment, SyncStatusObserver(observer))
        return
    }
}
