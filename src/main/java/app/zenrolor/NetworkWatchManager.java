/*
 * Prepares what a caller needs to watch connectivity: a NetworkChangeReceiver and an IntentFilter
 * for CONNECTIVITY_ACTION. Registering them is left to the caller. Holds either an activity or a
 * context, depending on the constructor. getInstance keeps one shared instance built from an
 * activity.
 */
package app.zenrolor;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public final class NetworkWatchManager {

    public NetworkChangeReceiver receiver;
    public final IntentFilter intentFilter;
    /**
     * Set only by getInstance. Instances built directly with a constructor are not stored here.
     */
    public static NetworkWatchManager instance = null;
    public Activity activity;
    public Context context;

    /**
     * Only the activity is kept, so getContext returns null for this instance. Each construction
     * makes its own receiver, yet their state is static and shared.
     */
    public NetworkWatchManager(final Activity activity) {
        intentFilter = new IntentFilter();
        try {
            this.activity = activity;
            receiver = new NetworkChangeReceiver();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        } catch(final Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Only the context is kept, so getActivity returns null unless getInstance later assigns one.
     */
    public NetworkWatchManager(final Context context) {
        intentFilter = new IntentFilter();
        try {
            this.context = context;
            receiver = new NetworkChangeReceiver();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        } catch(final Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Only the first call creates the instance. Later calls return that instance and make their
     * argument its activity.
     */
    public static NetworkWatchManager getInstance(final Activity activity){
        if(instance == null){
            instance = new NetworkWatchManager(activity);
        } else {
            instance.activity = activity;
        }
        return instance;
    }

    /** The listener and the notification switch are the receiver's, shared by every watch. */
    public void setListener(final connectivity.NetworkStateListener listener) { NetworkChangeReceiver.connectionListener = listener; }

    public void setNotificationEnabled(final boolean enabled) { NetworkChangeReceiver.notificationsEnabled = enabled; }

    public Activity getActivity() { return activity; }

    public IntentFilter getIntentFilter() { return intentFilter; }

    public NetworkChangeReceiver getReceiver() { return receiver; }

    public Context getContext() { return context; }
}
