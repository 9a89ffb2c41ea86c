/*
 * Groups stateless callbacks selected by mode: reading a Long from the first cursor column,
 * handing JSON values to the shared reader, toggling collection switches, an inverse transfer
 * curve, and mapping a token task. In mode 1, setCollectionEnabled starts the integrity monitor
 * when collection is enabled; other modes copy the flag into a shared holder in both directions.
 * transform undoes the curve in CursorCallbackRouter. then turns a finished token task into a new
 * completed task that holds either the token or the original exception.
 */
package app.support;

import android.database.Cursor;
import android.util.JsonReader;

import tasks.Task;
import tasks.TaskUtils;

/**
 * Shared callback whose behaviour is selected by {@code mode}.
 */
public final class TaskCallbackRouter implements JsonValueParser, features.ReportRegistry.Listener, eventstore.LocalStore.Listener, reportjson.JsonParsers.ParserCallback,
        tracking.Tracker.Handler.Callback, tasks.TaskListener, mapping.ValueMapper {

    public final int mode;

    public TaskCallbackRouter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        // Neither branch advances the cursor, so it must already sit on a row before column 0 is
        // read.
        switch (mode) {
            case 7:
                Cursor cursor = (Cursor) obj;
                int schemaVersion = persistence.SqliteSchema.VERSION;
                return Long.valueOf(cursor.getLong(0));
            default:
                return Long.valueOf(((Cursor) obj).getLong(0));
        }
    }

    @Override
    public final Object readValue(JsonReader jsonReader) throws java.io.IOException {
        return reportjson.JsonParsers.readValue(jsonReader);
    }

    @Override
    public final void setCollectionEnabled(boolean enabled) {
        switch (mode) {
            case 1:
                if (enabled) {
                    integrity.IntegrityMonitor integrityMonitor = integrity.IntegrityMonitor.instance;
                    Class<integrity.IntegrityMonitor> cls = integrity.IntegrityMonitor.class;
                    if (!crash.CrashGuard.isShielded(cls)) {
                        try {
                            // The flag is set before start, so if start throws, the monitor stays
                            // marked enabled while the throwable goes to the crash guard.
                            integrity.IntegrityMonitor.enabled = true;
                            integrityMonitor = integrity.IntegrityMonitor.instance;
                            integrityMonitor.start();
                        } catch (java.lang.Throwable th) {
                            crash.CrashGuard.reportCrash(cls, th);
                        }
                    }
                }
                break;
            default:
                debug.DebugFlags debugFlags = debug.DebugFlags.instance;
                // Unlike mode 1, this branch also handles disabling, writing false through the
                // same guarded path.
                if (enabled) {
                    flags.FlagHolder flagHolder = flags.FlagHolder.instance;
                    Class<flags.FlagHolder> cls = flags.FlagHolder.class;
                    if (!crash.CrashGuard.isShielded(cls)) {
                        try {
                            flags.FlagHolder.flag.set(true);
                        } catch (java.lang.Throwable th) {
                            crash.CrashGuard.reportCrash(cls, th);
                        }
                    }
                } else {
                    flags.FlagHolder flagHolder2 = flags.FlagHolder.instance;
                    Class<flags.FlagHolder> cls2 = flags.FlagHolder.class;
                    if (!crash.CrashGuard.isShielded(cls2)) {
                        try {
                            flags.FlagHolder.flag.set(false);
                        } catch (java.lang.Throwable th) {
                            crash.CrashGuard.reportCrash(cls2, th);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final double transform(double d) {
        double magnitude;
        double divisor;
        if (d < 0.0d) {
            magnitude = -d;
        } else {
            magnitude = d;
        }
        // The cut 0.0031308 is 0.04045 × 0.0774, the forward curve's cut carried through its
        // linear piece; 0.214 gives (0.214^(1/2.4) − 0.0521) / 0.9479 ≈ (0.526 − 0.0521) / 0.9479
        // ≈ 0.5, and 0.001 gives 0.001 / 0.0774 ≈ 0.0129.
        if (magnitude >= 0.0031308049535603718d) {
            magnitude = Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d;
            divisor = 0.9478672985781991d;
        } else {
            divisor = 0.07739938080495357d;
        }
        // Divides the magnitude and puts the original sign back, so −0.214 returns about −0.5.
        return Math.copySign(magnitude / divisor, d);
    }

    @Override
    public final Object then(Task task) {
        if (task.isSuccessful()) {
            // On success, returns a new completed task holding the token string; the result must
            // be non-null because getToken is called on it directly.
            return TaskUtils.forResult(((auth.TokenResult) task.getResult()).getToken());
        }
        // On failure, returns a failed task with the same exception, so callers that chain on it
        // see the original cause.
        return TaskUtils.forException(task.getException());
    }
}
