/*
 * Handles three profile-screen clicks by type. Type 0 builds and shows a logout confirmation
 * dialog. Type 1 logs an event and opens the recycle bin screen. Any other value logs an event and
 * opens the business type bottom sheet, passing the currently selected type as an argument. The
 * dialog's positive action is a LogoutClickLambda bound to the fragment, so the logout step runs
 * only when the user confirms.
 */
package app.profile.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment;

import app.analytics.EventLogger;
import app.ui.base.NavBaseFragment;
import androidx.core.content.ContextCompat;
import app.dialog2.BazaarDialogFragment;
import lanvono.BaseEvent;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutClickListener implements View.OnClickListener {
    public final int type;
    public final LanvonoProfileFragment fragment;

    public LogoutClickListener(LanvonoProfileFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LanvonoProfileFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Requires lanvonoGeneralDialogFactory to be initialized; otherwise the click
                // throws before any dialog is built.
                if (this$0.lanvonoGeneralDialogFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lanvonoGeneralDialogFactory");
                    throw null;
                }
                // requireContext throws if the fragment is no longer attached, so a late click
                // fails here.
                Context requireContext = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                LogoutClickLambda logoutClickDialog = new LogoutClickLambda(this$0);
                // Every label comes from the fragment's context; the confirm button gets the
                // red_round_corner drawable.
                BazaarDialogFragment.Builder builder = new BazaarDialogFragment.Builder();
                builder.setTitle(requireContext.getString(R.string.logout));
                builder.setMessage(requireContext.getString(R.string.logout_dialog_message));
                builder.setPositiveText(requireContext.getString(R.string.logout));
                builder.setNegativeText(requireContext.getString(R.string.cancel));
                builder.setButtonDrawable(ContextCompat.getDrawable(requireContext, R.drawable.red_round_corner));
                builder.setPositiveAction(logoutClickDialog);
                // Cancelable, so the user can dismiss the dialog without choosing either button.
                builder.setCancelable(true);
                // Shown on the activity's fragment manager rather than this fragment's child
                // manager, under an empty tag.
                new BazaarDialogFragment(builder).show(this$0.requireActivity().getSupportFragmentManager(), "");
                return;
            case 1:
                LanvonoProfileFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.getAppEvents().trackEvent("Deleted_items_clicked_from_account");
                NavBaseFragment.navigateSafely(this$02, R.id.action_lanvonoProfileFragment_to_recycleBinViewFragment, null, null);
                return;
            default:
                LanvonoProfileFragment this$03 = this.fragment;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                EventLogger appEvents = this$03.getAppEvents();
                appEvents.tracker.track(new BaseEvent(null, "business_type_from_profile_clicked"));
                Bundle bundle = new Bundle();
                // selectedBusinessType is stored as-is under BUSINESS_TYPE_KEY, and a null value
                // is stored as null.
                bundle.putParcelable("BUSINESS_TYPE_KEY", this$03.selectedBusinessType);
                NavBaseFragment.navigateSafely(this$03, R.id.action_lanvonoProfileFragment_to_khataBusinessBottomSheet, bundle, null);
                return;
        }
    }
}
