/*
 * Tracks one outstanding ping and delivers its outcome to callbacks, each run on the executor
 * given with it. Callbacks added before completion are queued in insertion order. The first call
 * to onSuccess or onFailure marks the ping done, records the result and takes the queue under the
 * lock, then dispatches outside it. Any later completion call is ignored. A callback added after
 * completion runs at once with the recorded result.
 */
package app.net.transport;

import concurrency.CallbackExecutor;

import io.grpc.StatusException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import timing.ElapsedTimer;

public final class PingTracker {
    public static final Logger LOG = Logger.getLogger(PingTracker.class.getName());
    public boolean done;
    public Throwable failure;
    public long completedNanos;
    /**
     * Becomes null once the ping is done. Both completion paths swap it out under the lock, so
     * addCallback checks done before touching it.
     */
    public LinkedHashMap callbacks = new LinkedHashMap();
    public final long startId;
    public final ElapsedTimer ticker;

    public PingTracker(long j, ElapsedTimer ticker) {
        this.startId = j;
        this.ticker = ticker;
    }

    public final void addCallback(StreamPingCallback streamPingCallback, CallbackExecutor callbackExecutor) {
        Runnable runnable;
        synchronized (this) {
            // While the ping is pending, the callback is only queued. If the same callback is
            // added twice, the second executor replaces the first and the callback keeps its
            // earlier position.
            if (!this.done) {
                this.callbacks.put(streamPingCallback, callbackExecutor);
                return;
            }
            Throwable th = this.failure;
            if (th != null) {
                runnable = new CallbackFailureRunnable(streamPingCallback, th);
            } else {
                runnable = new CallbackSuccessRunnable(streamPingCallback, this.completedNanos);
            }
        }
        // execute is called outside the synchronized block, so a rejecting or inline executor
        // never runs while this lock is held. Any failure is logged and not rethrown.
        try {
            callbackExecutor.execute(runnable);
        } catch (Throwable th2) {
            LOG.log(Level.SEVERE, "Failed to execute PingCallback", th2);
        }
    }

    public final void onSuccess() {
        LinkedHashMap linkedHashMap;
        long read;
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            // Stores the ElapsedTimer's current reading in nanoseconds. Callbacks added later
            // through addCallback receive this same value.
            read = this.completedNanos = this.ticker.read(TimeUnit.NANOSECONDS);
            linkedHashMap = this.callbacks;
            this.callbacks = null;
        }
        // Dispatch happens after the lock is released, and one executor's failure is logged
        // without stopping delivery to the rest.
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Executor executor = (Executor) entry.getValue();
            Pingable.Callback callback = (Pingable.Callback) entry.getKey();
            CallbackSuccessRunnable runnable = new CallbackSuccessRunnable(callback, read);
            try {
                executor.execute(runnable);
            } catch (Throwable th) {
                LOG.log(Level.SEVERE, "Failed to execute PingCallback", th);
            }
        }
    }

    public final void onFailure(StatusException statusException) {
        LinkedHashMap linkedHashMap;
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            // Stored so that addCallback can hand late callbacks a failure runnable instead of a
            // success one.
            this.failure = statusException;
            linkedHashMap = this.callbacks;
            this.callbacks = null;
        }
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Pingable.Callback callback = (Pingable.Callback) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            CallbackFailureRunnable runnable = new CallbackFailureRunnable(callback, statusException);
            try {
                executor.execute(runnable);
            } catch (Throwable th) {
                LOG.log(Level.SEVERE, "Failed to execute PingCallback", th);
            }
        }
    }
}
