/*
 * An abstract data binding base that pairs a backup-state widget with a toolbar widget from one
 * layout. Both references are final and come from the subclass constructor. No observable-field
 * slots are reserved, and setVariable rejects every id, so the binding carries views only.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.base.widget.LanvonoBackupStateView;
import com.tech.bazaar.talnevik.base.widget.LanvonoToolbarView;

public abstract class BackupToolbarBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final LanvonoBackupStateView backupState;
  public final LanvonoToolbarView toolbar;

  static {
    DEFAULT_VALUE = 0;
  }

  public BackupToolbarBinding(Object obj, View view, LanvonoBackupStateView lanvonoBackupStateView, LanvonoToolbarView lanvonoToolbarView) {
    super(obj, view, 0);
    this.backupState = lanvonoBackupStateView;
    this.toolbar = lanvonoToolbarView;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
