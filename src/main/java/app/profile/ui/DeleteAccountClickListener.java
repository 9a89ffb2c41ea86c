/*
 * Routes three profile-screen clicks by type. Type 0 logs an event and opens the delete-account
 * screen. Type 1 opens the last sync status screen and asks the main view model to refresh. For
 * that refresh it passes the tab adapter's page count and the current sync state name from the
 * home activity's sync view model. Any other value shows the rating bottom sheet or a network
 * message snackbar, depending on the network type the receiver last recorded.
 */
package app.profile.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.main.viewmodel.MainViewModel;
import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment;

import app.ui.base.BottomSheetFragment;
import app.ui.base.NavBaseFragment;
import app.extensions.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import app.zenrolor.NetworkChangeReceiver;
import app.zenrolor.NetworkWatchManager;
import app.khata.sync.SyncState;
import app.viewpager.FragmentTabAdapter;

public final class DeleteAccountClickListener implements View.OnClickListener {
    public final int type;
    public final LanvonoProfileFragment fragment;

    public DeleteAccountClickListener(LanvonoProfileFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LanvonoProfileFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getAppEvents().trackEvent("ap_clicked_from_account");
                NavBaseFragment.navigateSafely(this$0, R.id.action_lanvonoProfileFragment_to_DeleteAccountFragment, null, null);
                return;
            case 1:
                LanvonoProfileFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                NavBaseFragment.navigateSafely(this$02, R.id.lastSyncStatusFragment, null, null);
                MainViewModel mainViewModel = this$02.mainViewModel.getValue();
                int i3 = FragmentTabAdapter.pageCount;
                SyncState value = this$02.getHomeActivity().getSyncViewModel().syncState.getValue();
                // If no sync state has been posted, String.valueOf on the null reference yields
                // the text "null", so refreshData always receives a non-null string; otherwise it
                // gets the enum constant's name.
                mainViewModel.refreshData(i3, String.valueOf(value != null ? value.name() : null));
                return;
            default:
                LanvonoProfileFragment this$03 = this.fragment;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The returned instance is not kept; the branch below reads the static
                // lastNetworkType field instead.
                NetworkWatchManager.getInstance(this$03.requireActivity());
                // Only a recorded type equal to 3 shows the rating sheet; every other value leads
                // to the snackbar below.
                if (NetworkChangeReceiver.lastNetworkType == 3) {
                    // lanvonoRatingBottomSheet must already be assigned on the fragment; if it is
                    // null, the click throws an uninitialized-property exception instead of
                    // showing anything.
                    BottomSheetFragment bottomSheetFragment = this$03.lanvonoRatingBottomSheet;
                    if (bottomSheetFragment != null) {
                        FragmentManager childFragmentManager = this$03.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                        bottomSheetFragment.show(childFragmentManager, bottomSheetFragment.getTag());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("lanvonoRatingBottomSheet");
                    throw null;
                }
                // The snackbar needs the binding root as its anchor, so a fragment without a
                // binding throws here.
                ViewDataBinding viewDataBinding = this$03.binding;
                if (viewDataBinding != null) {
                    View view2 = viewDataBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.root");
                    // The snackbar is stored on the fragment, so it keeps a reference to the most
                    // recent one.
                    this$03.snackbar = ViewUtils.showSnackbar(view2, this$03.requireContext(), this$03.getString(R.string.rating_net_issue));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
