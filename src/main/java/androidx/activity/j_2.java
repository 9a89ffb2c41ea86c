/*
 * A single Runnable type whose integer type picks one of twelve jobs on the payload E: cases 0 to
 * 10 plus a default, each casting E to the type it needs. The jobs cover recreating an activity,
 * with a reflective relaunch path on older platform levels; writing an app profile; schema
 * creation for target tables; stream health; notification-delegation setup for Firebase Messaging;
 * and UI steps for a balloon and a search field. Type and payload must be paired as each case
 * expects.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstaller;

import com.google.firebase.messaging.FirebaseMessaging;
import com.skydoves.balloon.Balloon;
import com.tech.bazaar.talnevik.customer.view.fragment.SearchCustomerFragment;

import app.extensions.ViewUtils;

import hk.g1_2;

import java.lang.reflect.Method;
import java.util.Collections;

import app.databinding2.CustomerSearchBaseBinding;

import vk.v_2;

public final class j_2 implements Runnable {
    public final Object E;
    public final int s;

    public j_2(int type, Object payload) {
        this.s = type;
        this.E = payload;
    }

    @Override
    public final void run() {
        switch (this.s) {
            case 0:
                k_2.a((k_2) this.E);
                return;
            case 1: {
                Activity activity = (Activity) this.E;
                int flag = a3.b_2.c;
                // A finishing activity is left alone; recreating it would bring back a screen that
                // is closing.
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    boolean recreated = true;
                    // From API 28 a plain recreate() is used. Below that, the reflective path is
                    // tried only when the needed a3.k_2 members are present: on 26 and 27 the
                    // method f, and on every level e or d.
                    if (sdk >= 28) {
                        Class<?> cls = a3.k_2.a;
                        activity.recreate();
                    } else {
                        Class<?> cls = a3.k_2.a;
                        boolean legacyRelaunch = sdk == 26 || sdk == 27;
                        Method method = a3.k_2.f;
                        recreated = false;
                        // Relaunch through the activity thread by reflection; on any failure fall back to recreate().
                        if ((!legacyRelaunch || method != null) && (a3.k_2.e != null || a3.k_2.d != null)) {
                            try {
                                // A null token or thread leaves recreated false, so the plain
                                // recreate() below runs instead.
                                Object token = a3.k_2.c.get(activity);
                                if (token != null) {
                                    Object thread = a3.k_2.b.get(activity);
                                    if (thread != null) {
                                        Application application = activity.getApplication();
                                        a3.k_2.a_2 callbacks = new a3.k_2.a_2(activity);
                                        // Lifecycle callbacks are registered before the relaunch,
                                        // and a3.h_2 is posted with them and the token. a3.i_2 is
                                        // posted in finally, so it is queued even if the relaunch
                                        // call throws.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = a3.k_2.g;
                                        handler.post(new a3.h_2(callbacks, token));
                                        try {
                                            if (legacyRelaunch) {
                                                // On API 26 and 27 the relaunch goes through method
                                                // f on the activity thread with the token; other
                                                // levels below 28 call recreate() inside the same
                                                // setup.
                                                method.invoke(thread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new a3.i_2(application, callbacks));
                                        }
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable unused) {
                            }
                        }
                    }
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                return;
            }
            case 2:
                // Writes the app's profile synchronously on the calling thread; i_2 case 5 is the
                // caller that moves it to a background executor.
                ProfileInstaller.writeProfile((Context) this.E, new t4.b_2(0), ProfileInstaller.a, false);
                return;
            case 3:
                ((x4.t_2) this.E).getClass();
                Collections.emptyList();
                throw null;
            case 4: {
                fd.c_2 manager = (fd.c_2) this.E;
                fd.c_2.a_2 companion = fd.c_2.f;
                // Skipped when vd.a_2.b flags fd.c_2; a Throwable from manager.b() goes to
                // vd.a_2.a instead of propagating.
                if (!vd.a_2.b(fd.c_2.class)) {
                    try {
                        c30.k_2.f(manager, "this$0");
                        manager.b();
                        return;
                    } catch (Throwable error) {
                        vd.a_2.a(fd.c_2.class, error);
                        return;
                    }
                }
                return;
            }
            case 5:
                qd.l_2.g((qd.l_2) this.E);
                return;
            case 6:
                ((hk.n_2) this.E).c.start();
                return;
            case 7: {
                SQLiteDatabase db = ((g1_2) this.E).a_5;
                // The composite indexes support lookups of targets by canonical_id and of targets
                // by document path. Every statement throws if its table or index already exists,
                // so this runs once per database.
                db.execSQL("CREATE TABLE targets (target_id INTEGER PRIMARY KEY, canonical_id TEXT, snapshot_version_seconds INTEGER, snapshot_version_nanos INTEGER, resume_token BLOB, last_listen_sequence_number INTEGER,target_proto BLOB)");
                db.execSQL("CREATE INDEX query_targets ON targets (canonical_id, target_id)");
                db.execSQL("CREATE TABLE target_globals (highest_target_id INTEGER, highest_listen_sequence_number INTEGER, last_remote_snapshot_version_seconds INTEGER, last_remote_snapshot_version_nanos INTEGER)");
                db.execSQL("CREATE TABLE target_documents (target_id INTEGER, path TEXT, PRIMARY KEY (target_id, path))");
                db.execSQL("CREATE INDEX document_targets ON target_documents (path, target_id)");
                return;
            }
            case 8: {
                lk.a_2 stream = (lk.a_2) this.E;
                int streamConstant = lk.a_2.s_3;
                // The state becomes Healthy only if stream.c() is true; otherwise it is left as it
                // was.
                if (stream.c()) {
                    stream.i = lk.o_2.Healthy;
                    return;
                }
                return;
            }
            case 9: {
                Context context = ((FirebaseMessaging) this.E).d;
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                // The preference records that setup already ran, so it happens at most once per
                // install while the preference is kept.
                boolean initialized = applicationContext.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false);
                if (!initialized) {
                    boolean delegationEnabled = true;
                    try {
                        Context packageContext = context.getApplicationContext();
                        PackageManager packageManager = packageContext.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA, needed for metaData to be
                            // filled. The delegation flag defaults to true when the key is absent
                            // or the package lookup fails.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                    // Below API 29, ch.l_2.e(null) is called and no delegation setup runs. From
                    // API 29, v_2 runs synchronously on this thread with the context, the flag and
                    // a fresh task.
                    if (!(Build.VERSION.SDK_INT >= 29)) {
                        ch.l_2.e(null);
                        return;
                    }
                    ch.j_2 task = new ch.j_2();
                    new v_2(context, delegationEnabled, task).run();
                    return;
                }
                return;
            }
            case 10: {
                Balloon balloon = (Balloon) this.E;
                c30.k_2.f(balloon, "this$0");
                // Even with a zero delay, the post runs the balloon step on a later main-loop
                // turn, after the current message finishes, whichever thread this runs on.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.compose.ui.platform.u_2(7, balloon), 0L);
                return;
            }
            default: {
                SearchCustomerFragment searchCustomerFragment = (SearchCustomerFragment) this.E;
                c30.k_2.f(searchCustomerFragment, "this$0");
                CustomerSearchBaseBinding customerSearchBaseBinding = searchCustomerFragment.binding;
                // A null binding, meaning the view is not created or already destroyed, goes to
                // c30.k_2.l with "binding" before the throw instead of showing the keyboard.
                if (customerSearchBaseBinding != null) {
                    ViewUtils.showKeyboard(customerSearchBaseBinding.searchView.getKeywordInput());
                    return;
                } else {
                    c30.k_2.l("binding");
                    throw null;
                }
            }
        }
    }
}
