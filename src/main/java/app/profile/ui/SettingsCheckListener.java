/*
 * Passes a switch's new checked value to the profile fragment's toggleSection, together with
 * KhataScreen.SETTINGS.
 */
package app.profile.ui;

import android.widget.CompoundButton;

import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment;

import kotlin.jvm.internal.Intrinsics;
import app.khata.model2.KhataScreen;

public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final LanvonoProfileFragment fragment;

    public SettingsCheckListener(LanvonoProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        LanvonoProfileFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only the boolean is used and the button is ignored, so one instance can serve any
        // switch.
        this$0.toggleSection(KhataScreen.SETTINGS, z);
    }
}
