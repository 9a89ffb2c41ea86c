/*
 * Packs several single-method callback interfaces into one class, and each callback casts the
 * shared owner to the one type it expects. An instance therefore works only for the callbacks that
 * match what was passed to the constructor. Only onFailure reads mode: mode 1 turns a resolvable
 * exception into an IntentSenderRequest, and any other mode calls a two-argument action with
 * nulls. The other callbacks install a loaded plugin, clamp a transformed value, schedule stored
 * delivery contexts, join two fetch tasks, and wrap a document read in a result object.
 */
package app.support;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.common.api.ResolvableApiException;

import tasks.Task;
import tasks.TaskUtils;

/**
 * Shared callback bound to {@code owner}; {@code mode} selects the failure behaviour.
 */
public final class ContextBoundCallback implements JsonValueParser, tasks.FailureListener, guard.SyncGuard.CriticalSection, tasks.TaskListener, deferred.ResultCallbacks.Listener,
        tasks.SuccessContinuation, callbacks.Callbacks.ValueHook, callbacks.Callbacks.StateHook {
    /**
     * Chooses the onFailure branch: 1 means owner is a one-argument action and any other value
     * means a two-argument action; no other callback reads it.
     */
    public final int mode;

    /**
     * Its runtime type must match the callback being invoked, otherwise that callback's cast
     * throws ClassCastException.
     */
    public final Object owner;

    public ContextBoundCallback(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onResult(deferred.Result result) {
        plugins.PluginHost host = (plugins.PluginHost) owner;
        // The plugin is stored, the ready hook runs and start is called while the host's monitor
        // is held, so code synchronizing on the same host sees all three as one step.
        synchronized (host) {
            host.plugin = (pluginapi.Plugin) result.get();
            host.onPluginReady();
            host.plugin.start();
        }
    }

    @Override
    public final double transform(double d) {
        RgbSpace space = (RgbSpace) owner;
        // Clamps the inner curve's output, not its input, to [min, max]; for example, an inner
        // result of 1.3 with a range of 0 to 1 gives 1.0.
        return mathutil.Ranges.clamp(space.inner.transform(d), space.min, space.max);
    }

    @Override
    public final Object dispatchToAll() {
        scheduling.StartupScheduler startup = (scheduling.StartupScheduler) owner;
        for (delivery.DeliveryContext context : startup.store.loadContexts()) {
            // Every stored context is scheduled with the argument 1; an empty store schedules
            // nothing.
            startup.scheduler.schedule(context, 1);
        }
        return null;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (mode) {
            case 1:
                lambdas.Action1 onDisabled = (lambdas.Action1) owner;
                // Only a resolvable exception produces a request; any other failure in mode 1 is
                // dropped without calling the action.
                if ((e instanceof ResolvableApiException)) {
                    PendingIntent intent = ((ResolvableApiException) e).s.G;
                    IntentSender intentSender = intent.getIntentSender();
                    onDisabled.invoke(new IntentSenderRequest(intentSender, null, 0, 0));
                    break;
                } else {
                    return;
                }
            default:
                lambdas.Action2 success = (lambdas.Action2) owner;
                success.invoke(null, null);
                break;
        }
    }

    @Override
    public final Task then(Object obj) {
        remotesync.RemoteConfigSync remoteConfigSync = (remotesync.RemoteConfigSync) owner;
        Void unused = (Void) obj;
        Task<cache.FetchResult> task = remoteConfigSync.primary.get();
        Task<cache.FetchResult> task2 = remoteConfigSync.secondary.get();
        // The joined task waits for both holders' tasks, and the continuation is given the owner
        // together with both original tasks.
        Task task3 = TaskUtils.whenAll(task, task2);

        eventstore.TaskPairContinuation continuation = new eventstore.TaskPairContinuation(2, remoteConfigSync, task, task2);
        return task3.j(remoteConfigSync.executor, continuation);

    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.firestore.e_2 reference = (com.google.firebase.firestore.e_2) owner;
        boolean hasPendingWrites = true;
        docmodel.StoredDocument document = (docmodel.StoredDocument) task.getResult();
        // A null result counts as having no pending writes, so the last flag passed on is true
        // only for a non-null document that reports pending writes.
        if (document == null || !document.hasPendingWrites()) {
            hasPendingWrites = false;
        }
        return new com.google.firebase.firestore.f_2(reference.b, reference.a, document, true, hasPendingWrites);
    }
}
