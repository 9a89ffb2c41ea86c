package app.khata.widget;

import com.tech.bazaar.talnevik.base.widget.LanvonoBackupStateView;

/** Injects the backup-state view of the view component. */
public interface KhataWidgetEntryPoint {
    void injectBackupStateView(LanvonoBackupStateView view);
}
