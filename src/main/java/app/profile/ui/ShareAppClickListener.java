/*
 * Handles three clicks by type. Type 0 logs an event and opens the app lock navigation graph. Type
 * 1 hands a fixed number string to PdfIntentFactory.shareFile, with a plain-text type. Any other
 * value logs an event and opens the system share chooser with the app's share message. None of the
 * cases keeps any state between clicks.
 */
package app.profile.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment;

import app.ui.base.NavBaseFragment;
import lanvono.BaseEvent;
import kotlin.jvm.internal.Intrinsics;
import talnevik.whatsapp.PdfIntentFactory;

public final class ShareAppClickListener implements View.OnClickListener {
    public final int type;
    public final LanvonoProfileFragment fragment;

    public ShareAppClickListener(LanvonoProfileFragment fragment, int type) {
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
                NavBaseFragment.navigateSafely(this$0, R.id.action_lanvonoProfileFragment_to_app_lock_graph, null, null);
                return;
            case 1:
                LanvonoProfileFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                PdfIntentFactory.INSTANCE.shareFile(this$02.getHomeActivity(), "92300 0000000", null, null, "text/plain", true);
                return;
            default:
                LanvonoProfileFragment this$03 = this.fragment;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.getAppEvents().tracker.track(new BaseEvent(null, "share_easy_khata_app_clicked"));
                String message1 = this$03.getString(R.string.share_message);
                Intrinsics.checkNotNullExpressionValue(message1, "getString(R.string.share_message)");
                try {
                    // A plain-text ACTION_SEND carrying the share message as its text and an empty
                    // subject.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "");
                    intent.putExtra("android.intent.extra.TEXT", message1);
                    // The chooser gets a null title, so the system supplies its own heading.
                    this$03.startActivity(Intent.createChooser(intent, null));
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
