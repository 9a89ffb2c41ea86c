/*
 * Expands a bottom sheet dialog when it is shown again after the fragment has been dismissed once.
 * On show it looks up the Material design_bottom_sheet container, reapplies that container's
 * current layout params and moves its behavior to the expanded state. On a first showing, or when
 * the container is not found, it does nothing.
 */
package app.ui.base;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tech.bazaar.talnevik.R;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;
    public final BottomSheetFragment fragment;

    public BottomSheetShowListener(BottomSheetFragment fragment2, BottomSheetDialog dialog2) {
        this.fragment = fragment2;
        this.dialog = dialog2;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ViewGroup.LayoutParams layoutParams;
        int i = 0;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
        BottomSheetFragment bottomSheetFragment = this.fragment;
        // A first showing keeps whatever initial state the behavior already has.
        if (bottomSheetFragment.getDismissedOnce()) {
            BottomSheetDialog bottomSheetDialog = this.dialog;
            FrameLayout frameLayout = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            FrameLayout frameLayout2 = frameLayout;
            if (frameLayout != null) {
                BottomSheetBehavior<FrameLayout> from = BottomSheetBehavior.from(frameLayout2);
                Intrinsics.checkNotNullExpressionValue(from, "from(bottomSheet)");
                FrameLayout frameLayout3 = frameLayout;
                FrameLayout frameLayout4 = frameLayout3;
                ViewGroup.LayoutParams layoutParams2 = frameLayout3.getLayoutParams();
                if (layoutParams2 == null) {
                    layoutParams = null;
                } else {
                    layoutParams = layoutParams2;
                }
                // Passing the params back through setLayoutParams requests a new layout of the
                // sheet before the state change.
                frameLayout4.setLayoutParams(layoutParams);
                // 3 is BottomSheetBehavior.STATE_EXPANDED, which opens the sheet to its full
                // height.
                from.setState(3);
            }
        }
    }
}
