/*
 * Collects stateless callbacks in one class, with mode picking branches in apply, readValue,
 * setCollectionEnabled and create. readValue builds a library record from a JSON object and
 * decodes its uuid from Base64. setCollectionEnabled turns on a data collection flag, a parameter
 * cache or integrity state. create builds a user-agent subscriber over a lazily created shared
 * registry, or passes the container to the sessions registrar. The remaining callbacks report the
 * minimum SDK, run an insert or a cursor step, discard plugin events, or return values unchanged.
 */
package app.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import encoding.NumberType;

import reportmodel.Encodings;
import reportmodel.LibraryInfo;

import sdk.AppIdentity;

/**
 * Shared callback whose behaviour is selected by {@code mode}.
 */
public final class SessionConfigCallback implements JsonValueParser, functional.Listener, features.ReportRegistry.Listener, eventstore.LocalStore.Listener, useragent.Subscriptions.Listener, reportjson.JsonParsers.ParserCallback, mapping.StringProvider, components.ComponentContainerProvider {

    public final int mode;

    public SessionConfigCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public String getMinSdkVersion(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns an empty string when application info is missing or the device runs below API
        // 24, the first level where ApplicationInfo exposes minSdkVersion.
        if (applicationInfo == null || Build.VERSION.SDK_INT < 24) {
            return "";
        }
        return String.valueOf(applicationInfo.minSdkVersion);
    }

    @Override
    public Object apply(Object obj) {
        switch (mode) {
            case 2:
                // Mode 2 runs the insert and returns the new row id as a Long; every other mode
                // treats the argument as a cursor and returns, boxed, whether it could advance.
                return Long.valueOf(((SupportSQLiteStatement) obj).executeInsert());
            default:
                return ((Cursor) obj).moveToNext();
        }
    }

    @Override
    public Object readValue(JsonReader jsonReader) throws java.io.IOException {
        switch (mode) {
            case 8:
                return reportjson.JsonParsers.readMap(jsonReader);
            default:
                NumberType numberType = reportjson.JsonParsers.numberType;
                // Fields are filled in whatever order their keys arrive, and unknown keys are
                // skipped, so extra members in the JSON do not break parsing.
                LibraryInfo.Builder builder = new LibraryInfo.Builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "baseAddress":
                            builder.baseAddress = Long.valueOf(jsonReader.nextLong());
                            break;
                        case "name":
                            String nextString = jsonReader.nextString();
                            if (nextString == null) {
                                throw new NullPointerException("Null name");
                            }
                            builder.name = nextString;
                            break;
                        case "size":
                            builder.size = Long.valueOf(jsonReader.nextLong());
                            break;
                        case "uuid":
                            // The uuid arrives Base64-encoded; flag 2 is Base64.NO_WRAP, and the
                            // decoded bytes are turned into a string with the charset held in
                            // Encodings.utf8.
                            builder.uuid = new String(Base64.decode(jsonReader.nextString(), 2), Encodings.utf8);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                // endObject requires every member to have been consumed, which the loop ensures by
                // skipping unknown keys.
                jsonReader.endObject();
                return builder.build();
        }
    }

    @Override
    public void setCollectionEnabled(boolean enabled) {
        switch (mode) {
            case 3:
                // Mode 3 only ever sets the flag to true; a false argument leaves it as it was.
                if (enabled) {
                    AppIdentity.dataCollectionEnabled = true;
                    return;
                } else {
                    AppIdentity appIdentity = AppIdentity.instance;
                    return;
                }
            case 4:
                if (enabled) {
                    app.lannero.RestrictiveParamCache restrictiveParamCache = app.lannero.RestrictiveParamCache.instance;
                    Class<app.lannero.RestrictiveParamCache> cls = app.lannero.RestrictiveParamCache.class;
                    // Runs only while the class is not shielded; the enabled flag is set before
                    // load, so it stays true even if load throws and the throwable is reported.
                    if (!crash.CrashGuard.isShielded(cls)) {
                        try {
                            app.lannero.RestrictiveParamCache.enabled = true;
                            restrictiveParamCache = app.lannero.RestrictiveParamCache.instance;
                            restrictiveParamCache.load();
                        } catch (java.lang.Throwable th) {
                            crash.CrashGuard.reportCrash(cls, th);
                        }
                    }
                }
                return;
            default:
                // After init, integrity stays enabled when either the set or the map holds
                // entries; when both are null or empty it is switched off.
                if (enabled) {
                    integrity.IntegrityState integrityState = integrity.IntegrityState.instance;
                    Class<integrity.IntegrityState> cls2 = integrity.IntegrityState.class;
                    if (!crash.CrashGuard.isShielded(cls2)) {
                        try {
                            integrity.IntegrityState.instance.init();
                            HashSet<String> hashSet = integrity.IntegrityState.set;
                            if (hashSet == null || hashSet.isEmpty()) {
                                HashMap hashMap = integrity.IntegrityState.map;
                                if (hashMap == null || hashMap.isEmpty()) {
                                    integrity.IntegrityState.enabled = false;
                                    return;
                                }
                            }
                            integrity.IntegrityState.enabled = true;
                            return;
                        } catch (java.lang.Throwable th2) {
                            crash.CrashGuard.reportCrash(cls2, th2);
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public Object create(components.ComponentContainer componentContainer) {
        switch (mode) {
            case 0:
                // Mode 0 collects every Marker registered in the container and pairs that set with
                // the shared registry.
                Set set = componentContainer.getSet(useragent.Marker.class);
                useragent.Registry registry = useragent.Registry.instance;
                // Double-checked creation: the unlocked read skips locking once a registry exists,
                // and the re-read under the class lock stops two threads from each creating one.
                if (registry == null) {
                    synchronized (useragent.Registry.class) {
                        registry = useragent.Registry.instance;
                        if (registry == null) {
                            registry = new useragent.Registry();
                            useragent.Registry.instance = registry;
                        }
                    }
                }
                return new useragent.Subscriber(set, registry);
            default:
                return FirebaseSessionsRegistrar.c(componentContainer);
        }
    }

    /**
     * Converts the event to a string and discards it; no state changes.
     */
    @Override
    public void handle(plugins.PluginEvent event) {
        String value = String.valueOf(event);
    }

    /**
     * Identity transfer: every input, including negatives, comes back unchanged.
     */
    @Override
    public double transform(double d) {
        return d;
    }
}
