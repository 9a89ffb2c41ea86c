/*
 * Handles three profile-screen clicks, chosen by type. Type 0 opens the collection feature. Type 1
 * opens the privacy policy. Any other value creates and shows the business name edit bottom sheet.
 * Type 0 shares state with the user repository: it reads the collection-introduced flag and then
 * sets and persists it. This routes only the first visit through onboarding, and later clicks go
 * straight to the collection screen.
 */
package app.profile.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment;

import app.analytics.EventLogger;
import lanvono.BaseEvent;
import app.extensions.FragmentUtils;
import kotlin.jvm.internal.Intrinsics;
import preferences.PreferenceFactory;
import app.prefs.KhataSessionManager;
import app.prefs.SetCollectionDateIntroduced;

public final class CollectionClickListener implements View.OnClickListener {
    public final int type;
    public final LanvonoProfileFragment fragment;

    public CollectionClickListener(LanvonoProfileFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LanvonoProfileFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The event is tracked before the branch, so both first and later visits are
                // counted.
                this$0.getAppEvents().tracker.track(new BaseEvent(null, "collection_section_clicked"));
                if (!this$0.getKhataUserRepository().isCollectionDateIntroduced()) {
                    // Navigation to onboarding happens first, and only then is the flag set; a
                    // second click therefore takes the direct route below.
                    FragmentUtils.navigate(this$0, R.id.action_lanvonoProfileFragment_to_CollectionOnboardingFragment);
                    KhataSessionManager sessionManager = this$0.getKhataUserRepository();
                    sessionManager.setCollectionDateIntroduced(true);
                    // The in-memory setter alone is not relied on; the same change is also applied
                    // to the user preferences through editAndApply.
                    PreferenceFactory.INSTANCE.editAndApply(sessionManager.getUserPreferences(), new SetCollectionDateIntroduced());
                    return;
                }
                FragmentUtils.navigate(this$0, R.id.action_lanvonoProfileFragment_to_CollectionFragment);
                return;
            case 1:
                LanvonoProfileFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.openPrivacyPolicy();
                return;
            default:
                LanvonoProfileFragment this$03 = this.fragment;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Each click builds a fresh sheet, and the field holds only the newest instance.
                this$03.lanvonoEditBottomSheet = new LanvonoEditFragment();
                FragmentManager childFragmentManager = this$03.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                LanvonoEditFragment lanvonoEditFragment = this$03.lanvonoEditBottomSheet;
                if (lanvonoEditFragment != null) {
                    // Shown on the child fragment manager, so the sheet is tied to this profile
                    // fragment rather than to the activity.
                    lanvonoEditFragment.show(childFragmentManager, lanvonoEditFragment.getTag());
                    EventLogger appEvents = this$03.getAppEvents();
                    appEvents.tracker.track(new BaseEvent(null, "business_name_clicked"));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("lanvonoEditBottomSheet");
                throw null;
        }
    }
}
