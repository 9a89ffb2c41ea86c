/*
 * Defers a call to HomeNavigation.navigate until run. It passes the activity, the openedFromLink
 * flag, extras.s narrowed to int, extras.E cast to Bundle, and an empty Uri.
 */
package app.talnevik.hilt;

import android.net.Uri;
import android.os.Bundle;

import app.extensions.HomeNavigation;

import com.tech.bazaar.talnevik.base.view.HomeActivity;

@SuppressWarnings("all")
public final class HomeNavigationRunnable implements Runnable {

    public final HomeActivity activity;

    public final boolean openedFromLink;

    public final q20.k_2 extras;

    public HomeNavigationRunnable(final HomeActivity activity, final boolean openedFromLink, final q20.k_2 extras) {
        this.activity = activity;
        this.openedFromLink = openedFromLink;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // Throws ClassCastException if s is not a Number or E is not a Bundle.
        HomeNavigation.navigate(activity, openedFromLink, ((Number) extras.s).intValue(), (Bundle) extras.E, Uri.EMPTY);
    }

}
