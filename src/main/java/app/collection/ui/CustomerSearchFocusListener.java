/*
 * Holds a CustomerSelectionFragment and, on each focus gain, reads the fragment's appEvents logger
 * at that moment and passes a new named BaseEvent to its tracker.
 */
package app.collection.ui;

import android.view.View;

import app.analytics.EventLogger;
import lanvono.BaseEvent;

import com.tech.bazaar.talnevik.collection.view.fragment.CustomerSelectionFragment;

public final class CustomerSearchFocusListener implements View.OnFocusChangeListener {

    public final CustomerSelectionFragment fragment;

    public CustomerSearchFocusListener(CustomerSelectionFragment fragment){
        this.fragment = fragment;
    }

    // Logs an analytics event when the customer search field gains focus.
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {

        if (hasFocus) {
            // Read at event time, so appEvents must be set before the first focus gain or this
            // fails on a null reference.
            EventLogger appEvents = fragment.appEvents;

            BaseEvent event = new BaseEvent(null, "collection_date_customer_list_search_clicked");

            appEvents.tracker.track(event);
        }
    }
}
