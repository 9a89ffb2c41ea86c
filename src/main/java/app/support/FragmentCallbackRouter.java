/*
 * Bundles callbacks for a customer ledger screen, a map screen, a local event store and remote
 * config activation. Each callback casts owner to its own expected type, and only then reads mode.
 * A pull-to-refresh starts an incremental sync and clears the spinner; a resolvable failure starts
 * its resolution flow; cursor rows are recorded as events. In mode 4, then turns a reply bundle
 * into a registration string or an IOException. In any other mode, a successful fetch settles the
 * primary config holder, pushes the parsed values to listeners, and reports true.
 */
package app.support;

import android.content.IntentSender;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.firebase.abt.AbtException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment;
import com.tech.bazaar.talnevik.location.view.fragment.BusinessCardMapFragment;
import com.tech.bazaar.talnevik.sync.viewmodel.SyncViewModel;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;

import app.customer.CustomerDetailsLoadingHandler;

import app.databinding2.SummaryBinding;

import scopes.ViewModelScopes;

import sync.coroutines.SyncKhataIncrementalCoroutine;

import tasks.Task;
import tasks.TaskUtils;

/**
 * Shared callback bound to {@code owner}; {@code mode} selects the task continuation.
 */
public final class FragmentCallbackRouter implements JsonValueParser, functional.Listener, eventstore.LocalStore.Listener, statesaving.StateSaver, tasks.TaskListener, callbacks.Callbacks.ActionHook,
        callbacks.Callbacks.EventHook, SwipeRefreshLayout.OnRefreshListener, tasks.FailureListener, com.google.android.material.tabs.e_2.a_2, pager.Pager.Listener {

    /**
     * Only then reads it: 4 handles a reply bundle, and any other value handles remote config
     * activation.
     */
    public final int mode;
    /**
     * Each callback casts this to a different type, so one instance serves only the callbacks that
     * match its owner.
     */
    public final Object owner;

    public FragmentCallbackRouter(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        CustomerDetailsFragment customerDetailsFragment = (CustomerDetailsFragment) this.owner;
        SyncViewModel syncViewModel = customerDetailsFragment.getHomeActivity().getSyncViewModel();
        // The spinner is cleared and the event is logged within this same call, not from the
        // completion handler attached here.
        coroutines.CoroutineLauncher.launch(ViewModelScopes.scopeOf(syncViewModel), null, null, new SyncKhataIncrementalCoroutine(syncViewModel, null), 3).onComplete(new CustomerDetailsLoadingHandler(customerDetailsFragment));
        SummaryBinding summaryBinding = customerDetailsFragment.binding;
        summaryBinding.refreshLayout.setRefreshing(false);
        customerDetailsFragment.getAppEvents().logEvent("customer_ledger_screen_refreshed_by_pull");
    }

    @Override
    public final Object apply(Object obj) {
        eventstore.LocalStore localStore = (eventstore.LocalStore) this.owner;
        Cursor cursor = (Cursor) obj;
        transport.LogFormat logger = eventstore.LocalStore.logger;

        // Consumes every remaining row, passing column 0 as the count and column 1 as the string,
        // each recorded as MESSAGE_TOO_OLD.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String string = cursor.getString(1);
            localStore.record(count, clientmetrics.Events.Type.MESSAGE_TOO_OLD, string);
        }

        return null;
    }

    @Override
    public final double transform(double d) {
        TransferParams params = (TransferParams) this.owner;
        double threshold = params.threshold;
        double linearSlope = params.linearSlope;
        // The split compares the input with threshold × linearSlope; for example, threshold 0.1
        // and slope 2 put the cut at 0.2, so 0.1 gives 0.1 / 2 = 0.05, while inputs of 0.2 or more
        // go through (d^(1/gamma) − offset) / scale.
        return d >= threshold * linearSlope ? (Math.pow(d, 1.0d / params.gamma) - params.offset) / params.scale : d / linearSlope;
    }

    @Override
    public final void saveState(Bundle bundle) {
        saving.StateForwarder forwarder = (saving.StateForwarder) this.owner;
        forwarder.delegate.saveState(bundle);
    }

    @Override
    public final void onFailure(Exception e) {
        Fragment fragment = (BusinessCardMapFragment) this.owner;
        int defaultCode = BusinessCardMapFragment.DEFAULT_CODE;

        // Failures that cannot be resolved are ignored; for a resolvable one the result comes back
        // under request code 1234, and a SendIntentException is swallowed.
        if (e instanceof ResolvableApiException) {
            try {
                fragment.startIntentSenderForResult(((ResolvableApiException) e).s.G.getIntentSender(), 1234, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException unused) {
            }
        }
    }

    @Override
    public final Object then(Task task) throws IOException {
        switch (this.mode) {
            case 4:
                // A null reply bundle is reported as SERVICE_NOT_AVAILABLE.
                BaseBundle baseBundle = (Bundle) task.m();
                if (baseBundle == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // Key order matters: registration_id wins over unregistered, and either one is
                // returned before the error key is looked at.
                String string = baseBundle.getString("registration_id");
                if (string != null) {
                    return string;
                }
                String string2 = baseBundle.getString("unregistered");
                if (string2 != null) {
                    return string2;
                }
                String string3 = baseBundle.getString("error");
                // An error value of RST becomes INSTANCE_ID_RESET, any other non-null error is
                // thrown with its own text as the message, and a bundle with none of the three
                // keys gives SERVICE_NOT_AVAILABLE.
                if (!"RST".equals(string3)) {
                    if (string3 != null) {
                        throw new IOException(string3);
                    }
                    baseBundle.toString();
                    new Throwable();
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                throw new IOException("INSTANCE_ID_RESET");
            default:
                remotesync.RemoteConfigSync remoteConfigSync = (remotesync.RemoteConfigSync) this.owner;
                boolean activated = false;
                // A failed task skips every update and returns false.
                if (task.isSuccessful()) {
                    cache.ConfigHolder configHolder = remoteConfigSync.primary;
                    synchronized (configHolder) {
                        // Replaces the holder's pending task with an already completed null result
                        // while holding the holder's lock; the store is flushed afterwards,
                        // outside the lock.
                        configHolder.pending = TaskUtils.forResult(null);
                    }
                    configHolder.store.flush();
                    cache.FetchResult fetchResult = (cache.FetchResult) task.getResult();
                    // A null fetch result still counts as activated; only the listener
                    // notifications are skipped.
                    if (fetchResult != null) {
                        JSONArray jSONArray = fetchResult.entries;
                        experiments.Listener listener = remoteConfigSync.listener;
                        if (listener != null) {
                            try {
                                // JSON and experiment errors are swallowed, so a payload the
                                // listener rejects does not stop the realtime listeners below from
                                // being notified.
                                listener.onUpdate(remotesync.RemoteConfigSync.parseValues(jSONArray));
                            } catch (JSONException | AbtException unused) {

                            }
                        }
                        realtime.RealtimeHandler realtimeHandler = remoteConfigSync.handler;
                        try {
                            updates.Config config = realtimeHandler.fetcher.parse(fetchResult);
                            // Each registered update listener gets its own notifier task on the
                            // handler's executor; a parse failure skips all of them.
                            for (updates.Update update : realtimeHandler.listeners) {
                                realtimeHandler.executor.execute(new runners.ListenerNotifier(4, update, config));
                            }
                        } catch (FirebaseRemoteConfigException unused2) {

                        }
                    }
                    activated = true;
                }
                return Boolean.valueOf(activated);
        }
    }
}
