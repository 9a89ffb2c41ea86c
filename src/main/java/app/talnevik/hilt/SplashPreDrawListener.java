/*
 * Answers each pre-draw pass with the splash view model's loading value.
 */
package app.talnevik.hilt;

import android.view.ViewTreeObserver;

import com.tech.bazaar.talnevik.base.view.HomeActivity;

@SuppressWarnings("all")
public final class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final HomeActivity activity;

    public SplashPreDrawListener(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onPreDraw() {
        final Boolean isLoading = activity.splashViewModel.getValue().isLoading().getValue();
        // Returning false cancels the current drawing pass. A null loading value, meaning none has
        // been set yet, counts as false.
        return isLoading == null ? false : isLoading.booleanValue();
    }

}
