/*
 * Injects a HomeActivityBase the first time its context becomes available, by casting the
 * activity's component to HomeActivityInjector. The activity's injected flag, set before the call,
 * keeps later callbacks from injecting again.
 */
package app.talnevik.hilt;

import android.content.Context;

import com.tech.bazaar.talnevik.base.view.HomeActivity;

@SuppressWarnings("all")
public final class HomeActivityInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final HomeActivityBase activity;

    public HomeActivityInjectListener(final HomeActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((HomeActivityInjector) activity.generatedComponent()).injectHomeActivity((HomeActivity) activity);
        }
    }

}
