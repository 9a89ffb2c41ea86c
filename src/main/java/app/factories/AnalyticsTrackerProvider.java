package app.factories;

import app.analytics.EventTracker;
import app.analytics4.AnalyticsTracker;

import javax.inject.Provider;

/**
 * The application module's factory of the analytics tracker, in the style of Hilt's generated
 * factories: the bill-payment, top-up, wallet and account-deletion screens track their events
 * through it, on the bus of the app's EventTracker.
 */
public final class AnalyticsTrackerProvider {
    private AnalyticsTrackerProvider() {
    }

    public static AnalyticsTracker provide(Provider<EventTracker> applicationModule) {
        return new AnalyticsTracker(applicationModule.get());
    }
}
