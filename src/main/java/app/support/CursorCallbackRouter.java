/*
 * Groups stateless callbacks in one class whose only field, mode, picks branches in apply and
 * setCollectionEnabled. apply reads the first column of a query cursor as a Long, or reports
 * whether any rows came back. setCollectionEnabled either registers three report formatters, or
 * fetches a remote config value and turns on the integrity checker once a token is present.
 * transform is a piecewise curve whose output the transform in TaskCallbackRouter maps back to the
 * input. The remaining callbacks delegate to the registrar or to the JSON list reader, or ignore
 * their input.
 */
package app.support;

import android.database.Cursor;
import android.util.JsonReader;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

import tasks.Task;

/**
 * Shared callback whose behaviour is selected by {@code mode}.
 */
public final class CursorCallbackRouter implements JsonValueParser, features.ReportRegistry.Listener, eventstore.LocalStore.Listener, components.RegistrarHook, deferred.ResultCallbacks.Listener,
        reportjson.JsonParsers.ParserCallback, mapping.ValueMapper, tasks.TaskListener {

    /**
     * Chooses branches only in apply and setCollectionEnabled; the other callbacks ignore it.
     */
    public final int mode;

    public CursorCallbackRouter(int mode) {
        this.mode = mode;
    }

    @Override
    public final List getComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 4:
                Cursor cursor = (Cursor) obj;
                transport.LogFormat logger = eventstore.LocalStore.logger;
                // Mode 4 advances the cursor first, so the cursor may start before its first row;
                // when there are no rows the result is 0 rather than null.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
            case 5:
                boolean z = false;
                Cursor cursor2 = (Cursor) obj;
                transport.LogFormat logger2 = eventstore.LocalStore.logger;
                // Mode 5 reports only whether the query returned any rows and does not move the
                // cursor.
                if (cursor2.getCount() > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 9:
                // Mode 9 does not advance the cursor, so the caller must already have positioned
                // it on a row.
                return Long.valueOf(((Cursor) obj).getLong(0));
            // Every mode other than 4, 5 and 9 does the same single-column read as mode 9.
            default:
                Cursor cursor3 = (Cursor) obj;
                int schemaVersion = persistence.SqliteSchema.VERSION;
                return Long.valueOf(cursor3.getLong(0));
        }
    }

    @Override
    public final Object readValue(JsonReader jsonReader) throws java.io.IOException {
        return reportjson.JsonParsers.readList(jsonReader);
    }

    @Override
    public final void setCollectionEnabled(boolean enabled) {
        switch (mode) {
            case 1:
                sdk.AppIdentity appIdentity = sdk.AppIdentity.instance;
                // Formatters are registered only when collection is being enabled on a supported
                // platform; a false flag returns without changing anything.
                if (enabled && sdk.Platform.isSupported()) {
                    features.ReportRegistry reportRegistry = features.ReportRegistry.instance;
                    features.ReportRegistry.register(new reports.ReportSerializer(5), features.ReportRegistry.ReportType.CrashReport);
                    features.ReportRegistry.register(new errors.ErrorFormatter(2), features.ReportRegistry.ReportType.ErrorReport);
                    features.ReportRegistry.register(new sdk.AnrFormatter(2), features.ReportRegistry.ReportType.AnrReport);
                    return;
                }
                return;
            default:
                if (enabled) {
                    integrity.IntegrityChecker integrityChecker = integrity.IntegrityChecker.instance;
                    Class<integrity.IntegrityChecker> cls = integrity.IntegrityChecker.class;
                    // Skips all work while the class is shielded by the crash guard; any throwable
                    // inside is reported against the class instead of reaching the caller.
                    if (!crash.CrashGuard.isShielded(cls)) {
                        try {
                            integrity.IntegrityChecker integrityChecker2 = integrity.IntegrityChecker.instance;
                            // A second shield check, on the instance, guards the remote fetch; a
                            // throwable there is reported against the instance and the token check
                            // below still runs.
                            if (!crash.CrashGuard.isShielded(integrityChecker2)) {
                                try {
                                    features.ConfigRepository configRepository = features.ConfigRepository.instance;
                                    features.ConfigResponse fetchResponse = features.ConfigRepository.fetchResponse(sdk.AppIdentity.getContext(), false);
                                    // A null response leaves any token stored earlier in place.
                                    if (fetchResponse != null) {
                                        integrity.IntegrityChecker.remoteToken = fetchResponse.configValues;
                                    }
                                } catch (java.lang.Throwable th) {
                                    crash.CrashGuard.reportCrash(integrityChecker2, th);
                                }
                            }
                            // The checker is switched on once a token exists, whether it was
                            // fetched now or earlier; this branch never switches it off.
                            if (integrity.IntegrityChecker.remoteToken != null) {
                                integrity.IntegrityChecker.enabled = true;
                            }
                        } catch (java.lang.Throwable th2) {
                            crash.CrashGuard.reportCrash(cls, th2);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void onResult(deferred.Result result) {
    }

    @Override
    public final double transform(double d) {
        double pow;
        double magnitude = d;
        // Works on the magnitude and restores the sign at the end, so the curve is odd-symmetric:
        // −0.5 maps to about −0.214, the negative of what 0.5 gives.
        if (d < 0.0d) {
            magnitude = -d;
        }
        // Inputs below 0.04045 use the linear piece, so 0.02 gives 0.02 × 0.0774 ≈ 0.00155; 0.5
        // uses the power piece, (0.9479 × 0.5 + 0.0521)^2.4 ≈ 0.526^2.4 ≈ 0.214.
        if (magnitude >= 0.04045d) {
            pow = Math.pow(0.9478672985781991d * magnitude + 0.05213270142180095d, 2.4d);
        } else {
            pow = magnitude * 0.07739938080495357d;
        }
        return Math.copySign(pow, d);
    }

    /**
     * Ignores the task and always returns -1.
     */
    @Override
    public final Object then(Task task) {
        Object lock = messaging.TokenStore.lock;
        return -1;
    }
}
