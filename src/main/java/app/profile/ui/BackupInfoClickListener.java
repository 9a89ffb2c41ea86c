/*
 * Handles three different clicks on the profile screen, chosen by the type given at construction.
 * Type 0 opens the business navigation graph, then runs a MultiBusinessEventCoroutine built from
 * the main view model and the tab adapter's page count. Type 1 opens the privacy policy. Any other
 * value logs a backup-info event carrying the last backup date, then navigates to the last sync
 * status screen.
 */
package app.profile.ui;

import android.view.View;

import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.main.viewmodel.MainViewModel;
import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment;

import app.analytics.EventLogger;
import app.ui.base.NavBaseFragment;
import lanvono.BaseEvent;
import app.extensions.FragmentUtils;
import kotlin.jvm.internal.Intrinsics;
import app.main.events.MultiBusinessEventCoroutine;
import app.viewpager.FragmentTabAdapter;

import java.util.LinkedHashMap;

public final class BackupInfoClickListener implements View.OnClickListener {
    public final int type;
    public final LanvonoProfileFragment fragment;

    public BackupInfoClickListener(LanvonoProfileFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LanvonoProfileFragment this$0 = this.fragment;
                // Throws if the stored fragment reference is null, so a listener built with null
                // fails on its first click instead of deeper inside a call.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FragmentUtils.navigate(this$0, R.id.business_graph);
                MainViewModel mainViewModel = this$0.mainViewModel.getValue();
                // pageCount is a static field read at click time, so the coroutine gets whatever
                // count the adapter last set.
                int pageCount = FragmentTabAdapter.pageCount;
                // The coroutine object is built and run right away on the click's thread, and
                // nothing keeps a reference to it afterwards.
                new MultiBusinessEventCoroutine(mainViewModel, pageCount).run();
                return;
            case 1:
                LanvonoProfileFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.openPrivacyPolicy();
                return;
            default:
                LanvonoProfileFragment this$03 = this.fragment;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                EventLogger appEvents = this$03.getAppEvents();
                String lastBackupDate = this$03.getKhataUserRepository().getLastBackupDate();
                // A one-entry ordered map holds the string exactly as the repository returns it.
                LinkedHashMap map = kotlin.collections.MapsKt.linkedMapOf(new kotlin.Pair<>("EKA_LastBackupDate", lastBackupDate));
                appEvents.tracker.track(new BaseEvent(map, "back_up_info_clicked"));
                NavBaseFragment.navigateSafely(this$03, R.id.action_lanvonoProfileFragment_to_lastSyncStatusFragment, null, null);
                return;
        }
    }
}
