/*
 * An abstract data binding base that keeps a backup status widget and a text view of one layout as
 * final fields, set once by a subclass constructor. It accepts no binding variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.talnevik.base.widget.BackupStatusView;

public abstract class BackupStatusViewBinding extends ViewDataBinding {
  public final BackupStatusView backupStatus;
  public final TextView lastSyncText;

  public BackupStatusViewBinding(Object obj, View view, BackupStatusView backupStatusView, TextView textView) {
    super(obj, view, 0);
    this.backupStatus = backupStatusView;
    this.lastSyncText = textView;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
