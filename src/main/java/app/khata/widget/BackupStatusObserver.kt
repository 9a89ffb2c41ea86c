/*
 * Applies each sync state, which may be null, to the backup status view through the static
 * applySyncStatus.
 */
package app.khata.widget

import app.khata.sync.SyncState
import com.tech.bazaar.talnevik.base.widget.BackupStatusView

class BackupStatusObserver(private val backupStatusView: BackupStatusView) :
  Function1<SyncState?, Unit> {
  override operator fun invoke(status: SyncState?) {
    BackupStatusView.applySyncStatus(backupStatusView, status)
  }
}
