/*
 * A single Runnable type whose integer type picks one of twelve unrelated jobs: cases 0 to 10 plus
 * a default. The payload E is cast to the type that job expects, so the type passed to the
 * constructor must match the payload; a mismatch fails with ClassCastException when run. The jobs
 * cover one-shot callbacks, replay of queued text-input commands, process lifecycle events,
 * background profile writing, an app-indexing session request, database table creation, stream
 * restart after backoff, config switching and a coroutine launch.
 */
package androidx.activity;

import app.platform.w_2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.tasks.l0_2;

import c30.c0_2;

import com.facebook.GraphRequest;
import com.tech.bazaar.airtime.ui.base.AirtimeFragment;
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel;

import hk.g1_2;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kd.e_2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class i_2 implements Runnable {
    public final int s_3;
    public final Object E;

    public i_2(int type, Object payload) {
        this.s_3 = type;
        this.E = payload;
    }

    @Override
    public final void run() {
        // Only case 6 reads this. It stays true unless e_2.c() is false, and decides whether the
        // fourth extinfo entry is "1" or "0".
        boolean bValue = true;
        switch (this.s_3) {
            case 0: {
                ComponentActivity.f_2 holder = (ComponentActivity.f_2) this.E;
                Runnable runnable = holder.E;
                // The runnable is cleared after it runs, so a repeated run does nothing.
                if (runnable != null) {
                    runnable.run();
                    holder.E = null;
                    return;
                }
                return;
            }
            case 1: {
                b30.a_2 action = (b30.a_2) this.E;
                c30.k_2.f(action, "$tmp0");
                action.invoke();
                return;
            }
            case 2: {
                final l0_2 inputService = (l0_2) this.E;
                c30.k_2.f(inputService, "this$0");
                inputService.m = null;
                // Without focus the queued commands are discarded unreplayed, so nothing starts,
                // stops or toggles the keyboard.
                if (!inputService.a.isFocused()) {
                    l0.f_2 pending = inputService.l;
                    pending.i();
                    return;
                }
                // Replay queued commands: the last start/stop wins, keyboard visibility follows unless input was stopped.
                final c0_2 startInput = new c0_2();
                final c0_2 showKeyboard = new c0_2();
                l0.f_2 commands = inputService.l;
                int size = commands.F;
                if (size > 0) {
                    Object[] items = commands.s;
                    int index = 0;
                    do {
                        l0_2.a_2 command = (l0_2.a_2) items[index];
                        if (command == l0_2.a_2.StartInput) {
                            Boolean started = Boolean.TRUE;
                            startInput.s = started;
                            showKeyboard.s = started;
                        } else if (command == l0_2.a_2.StopInput) {
                            Boolean stopped = Boolean.FALSE;
                            startInput.s = stopped;
                            showKeyboard.s = stopped;
                        } else if (command == l0_2.a_2.ShowKeyboard || command == l0_2.a_2.HideKeyboard) {
                            Object current = startInput.s;
                            Boolean stopped = Boolean.FALSE;
                            if (!c30.k_2.a(current, stopped)) {
                                showKeyboard.s = Boolean.valueOf(command == l0_2.a_2.ShowKeyboard);
                            }
                        }
                        index++;
                    } while (index < size);
                }
                // The queue is cleared before any command is applied, so the same commands are
                // never replayed twice.
                commands.i();
                // b.c() runs before the keyboard step when the final state is start, and after it
                // when the final state is stop. For [StartInput, HideKeyboard]: b.c() then b.d().
                // For [StopInput, ShowKeyboard]: the show is ignored, so b.d() then b.c(). For
                // [ShowKeyboard] alone: only b.e().
                if (c30.k_2.a(startInput.s, Boolean.TRUE)) {
                    inputService.b.c();
                }
                Boolean show = (Boolean) showKeyboard.s;
                if (show != null) {
                    b2.s_2 inputMethod = inputService.b;
                    if (show.booleanValue()) {
                        inputMethod.e();
                    } else {
                        inputMethod.d();
                    }
                }
                if (c30.k_2.a(startInput.s, Boolean.FALSE)) {
                    inputService.b.c();
                    return;
                }
                return;
            }
            case 3:
                Fragment.B((Fragment) this.E);
                return;
            case 4: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.E;
                ProcessLifecycleOwner instance = ProcessLifecycleOwner.L;
                c30.k_2.f(owner, "this$0");
                // ON_PAUSE is dispatched only when E is zero, and F records that it was. ON_STOP
                // then needs both s at zero and F set, so a stop is never sent without a preceding
                // pause.
                if (owner.E == 0) {
                    owner.F = true;
                    owner.I.f(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.s == 0 && owner.F) {
                    owner.I.f(Lifecycle.Event.ON_STOP);
                    owner.G = true;
                    return;
                }
                return;
            }
            case 5: {
                Context context = (Context) this.E;
                // A pool with core size 0, one thread at most and zero keep-alive runs the profile
                // write (j_2 case 2) off the caller's thread. Its worker ends once the single task
                // finishes and the queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new j_2(2, context));
                return;
            }
            case 6: {
                String appId = (String) this.E;
                fd.b_2 instance = fd.b_2.a;
                String flag = "0";
                // The job is skipped entirely when vd.a_2.b reports fd.b_2 as flagged. Any
                // Throwable below is handed to vd.a_2.a instead of propagating.
                if (vd.a_2.b(fd.b_2.class)) {
                    return;
                }
                try {
                    Bundle bundle = new Bundle();
                    Context context = bd.j_2.a();
                    qd.a_2 cached = qd.a_2.f;
                    qd.a_2 identifiers = qd.a_2.a_3.a(context);
                    // extinfo is a five-entry array: device model, identifier from qd.a_2 (or ""),
                    // a fixed "0", the e_2.c() flag as "1"/"0", and language_country from the
                    // locale.
                    JSONArray extInfo = new JSONArray();
                    String model = Build.MODEL;
                    if (model == null) {
                        model = "";
                    }
                    extInfo.put(model);
                    extInfo.put((identifiers == null ? null : identifiers.a()) != null ? identifiers.a() : "");
                    extInfo.put("0");
                    if (!e_2.c()) {
                        bValue = false;
                    }
                    if (bValue) {
                        flag = "1";
                    }
                    extInfo.put(flag);
                    qd.f0_2 utility = qd.f0_2.a;
                    Locale locale = null;
                    // The application's configured locale is preferred. A failure reading it is
                    // swallowed, and both failure and a null result fall back to
                    // Locale.getDefault().
                    try {
                        locale = bd.j_2.a().getResources().getConfiguration().locale;
                    } catch (Exception unused) {
                    }
                    if (locale == null) {
                        locale = Locale.getDefault();
                        c30.k_2.e(locale, "getDefault()");
                    }
                    extInfo.put(((Object) locale.getLanguage()) + '_' + ((Object) locale.getCountry()));
                    String extInfoString = extInfo.toString();
                    c30.k_2.e(extInfoString, "extInfoArray.toString()");
                    bundle.putString("device_session_id", fd.b_2.a());
                    bundle.putString("extinfo", extInfoString);
                    String graphConstant = GraphRequest.j;
                    // With appId "123" the request path is "123/app_indexing_session"; Locale.US
                    // keeps formatting independent of the device locale.
                    String format = String.format(Locale.US, "%s/app_indexing_session", Arrays.copyOf(new Object[]{appId}, 1));
                    c30.k_2.e(format, "java.lang.String.format(locale, format, *args)");
                    JSONObject response = GraphRequest.c_2.i(format, bundle, null).c().b;
                    AtomicBoolean enabled = fd.b_2.g;
                    // A missing response or a missing field both count as disabled. When enabled,
                    // the session in fd.b_2.d is told via c(); when disabled, fd.b_2.e is cleared.
                    enabled.set(response != null && response.optBoolean("is_app_indexing_enabled", false));
                    if (!enabled.get()) {
                        fd.b_2.e = null;
                    } else {
                        fd.f_2 session = fd.b_2.d;
                        if (session != null) {
                            session.c();
                        }
                    }
                    // h is reset only on success; if anything above throws, it keeps its previous
                    // value.
                    fd.b_2.h = false;
                    return;
                } catch (Throwable error) {
                    vd.a_2.a(fd.b_2.class, error);
                    return;
                }
            }
            case 7:
                ((hk.n_2) this.E).b.start();
                return;
            case 8: {
                SQLiteDatabase db = ((g1_2) this.E).a_5;
                // Two tables for bundles and named queries. execSQL throws if either already
                // exists, so this must run only once per database.
                db.execSQL("CREATE TABLE bundles (bundle_id TEXT PRIMARY KEY, create_time_seconds INTEGER, create_time_nanos INTEGER, schema_version INTEGER, total_documents INTEGER, total_bytes INTEGER)");
                db.execSQL("CREATE TABLE named_queries (name TEXT PRIMARY KEY, read_time_seconds INTEGER, read_time_nanos INTEGER, bundled_query_proto BLOB)");
                return;
            }
            case 9: {
                lk.a_2 stream = (lk.a_2) this.E;
                lk.o_2 state = stream.i;
                // The stream must still be in Backoff when this runs. The state is set to Initial
                // before f() is called, and d() must report started afterwards; either check
                // failing goes through s.a_2.h.
                s.a_2.h(state == lk.o_2.Backoff, "State should still be backoff but was %s", state);
                stream.i = lk.o_2.Initial;
                stream.f();
                s.a_2.h(stream.d(), "Stream should have started");
                return;
            }
            case 10: {
                il.e_2 owner = (il.e_2) this.E;
                il.c_2 config = owner.O;
                boolean enabled = owner.T;
                il.c_2.a_2 values = config.d;
                // d and e are switched together under the values lock, from (g_3, i) when enabled
                // or (h, j) when not, so no reader holding the lock sees one updated without the
                // other. config.e is notified after the lock is released.
                synchronized (values) {
                    values.d = enabled ? values.g_3 : values.h;
                    values.e = enabled ? values.i : values.j;
                }
                config.e.a(enabled);
                return;
            }
            default: {
                AirtimeFragment airtimeFragment = (AirtimeFragment) this.E;
                int flags = AirtimeFragment.DEFAULT_FLAGS;
                c30.k_2.f(airtimeFragment, "this$0");
                AirtimeSharedViewModel sharedViewModel = (AirtimeSharedViewModel) airtimeFragment.sharedViewModelLazy.getValue();
                // Starts SetWalletAmountCoroutine in the fragment's scope with the shared view
                // model obtained through its lazy delegate; the view model is resolved here, on
                // the calling thread, before launch.
                w_2.p0(airtimeFragment.scope, null, null, new airtime.state.SetWalletAmountCoroutine(airtimeFragment, sharedViewModel, null), 3);
                return;
            }
        }
    }
}
