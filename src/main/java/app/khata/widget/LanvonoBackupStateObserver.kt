/*
 * Passes each non-null sync state to the backup state view's setSyncStatus, as a one-argument
 * callback.
 */
package app.khata.widget

import app.khata.sync.SyncState
import com.tech.bazaar.talnevik.base.widget.LanvonoBackupStateView

internal class LanvonoBackupStateObserver(private val backupStateView: LanvonoBackupStateView) :
  Function1<SyncState, Unit> {
  override operator fun invoke(status: SyncState) {
    backupStateView.setSyncStatus(status)
  }
}
