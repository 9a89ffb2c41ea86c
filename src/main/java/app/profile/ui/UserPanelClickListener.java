/*
 * Handles three clicks by type. Type 0 logs a user-panel event and opens the profile edit screen.
 * Type 1 logs a social-button event and opens an external channel page through Links.openUrl. Any
 * other value opens the cashbook home screen. Each case reads the fragment at click time and keeps
 * nothing between clicks.
 */
package app.profile.ui;

import android.content.Context;
import android.view.View;

import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment;

import app.ui.base.NavBaseFragment;
import lanvono.BaseEvent;
import kotlin.jvm.internal.Intrinsics;
import links.Links;

public final class UserPanelClickListener implements View.OnClickListener {
    public final int type;
    public final LanvonoProfileFragment fragment;

    public UserPanelClickListener(LanvonoProfileFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LanvonoProfileFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getAppEvents().tracker.track(new BaseEvent(null, "user_panel_clicked"));
                NavBaseFragment.navigateSafely(this$0, R.id.action_lanvonoProfileFragment_to_lanvonoEditProfileFragment, null, null);
                return;
            case 1:
                LanvonoProfileFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.getAppEvents().trackEvent("social_btn_youtube");
                // requireContext throws if the fragment has been detached, so the URL is opened
                // only while the fragment is attached.
                Context requireContext = this$02.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Links.openUrl(requireContext, "https://www.youtube.com/@ExampleChannel");
                return;
            default:
                LanvonoProfileFragment this$03 = this.fragment;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Unlike the other two cases, this one logs no event before navigating.
                NavBaseFragment.navigateSafely(this$03, R.id.action_profileFragment_to_cashbookHomeFragment, null, null);
                return;
        }
    }
}
