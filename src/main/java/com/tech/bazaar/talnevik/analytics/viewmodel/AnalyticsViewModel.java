/*
 * Android view model that only stores the AnalyticsRepository and AppEvents given to its
 * constructor, with the Application passed to the superclass; it defines no methods, so callers
 * read the two public final fields directly.
 */
package com.tech.bazaar.talnevik.analytics.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import s.ledger.main.core.analytics.AppEvents;
import s.ledger.main.core.analytics.data.repository.AnalyticsRepository;

import x.q.b.g;

public final class AnalyticsViewModel extends AndroidViewModel {

    public final AnalyticsRepository analyticsRepository;
    public final AppEvents appEvents;

    public AnalyticsViewModel(Application application, AnalyticsRepository analyticsRepository, AppEvents appEvents) {
        super(application);
        g.e(application, "application");
        g.e(analyticsRepository, "analyticsRepository");
        g.e(appEvents, "appEvents");
        this.analyticsRepository = analyticsRepository;
        this.appEvents = appEvents;
    }
}
