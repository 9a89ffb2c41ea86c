/*
 * One Runnable that carries a kind code and two untyped operands, and whose run() picks one of
 * fourteen branches (kinds 0–12 plus a default). Each branch casts first and second to the types
 * it expects and either acts inline or calls one of the static helpers below. The helpers report
 * which SDK kits are present, send a tree only when its hash changes, release listener
 * registrations, apply change batches, handle stream closes and record timer readings. The object
 * holds no state beyond its three final fields, so one instance can run any number of times.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.strictmode.Violation;

import com.facebook.AccessToken;
import com.google.android.gms.internal.ads.ja0;
import com.google.firebase.perf.util.Timer;
import hj.g$a;
import hk.k1_2;
import transaction.ui.TransactionViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class TaskDispatcher implements Runnable {

  /**
   * Chooses the branch in run(); any value outside 0–12 falls through to the default
   * transition-reversal branch.
   */
  public final int kind;
  /**
   * Operand types depend on kind, and run() casts them without checking, so a mismatched pair
   * raises ClassCastException.
   */
  public final Object first;
  public final Object second;

  public TaskDispatcher(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    Object second = this.second;
    Object first = this.first;

    switch (kind) {
      case 0:
        InputMethodManager imm = (InputMethodManager) first;
        b2.o_2 this$0 = (b2.o_2) second;
        c30.k_2.f(imm, "$imm");
        c30.k_2.f(this$0, "this$0");
        imm.showSoftInput(this$0.a, 0);
        return;
      case 1:
        Violation violation = (Violation) second;
        f4.b_2.b_3 policy = f4.b_2.a;
        c30.k_2.f(violation, "$violation");
        // The violation propagates out of run() to whatever executes this task; nothing here
        // catches it.
        throw violation;
      case 2:
        ((x4.t_2) first).getClass();
        new ArrayList<>(0);
        // Always fails with a NullPointerException.
        throw null;
      case 3:
        bd.e_2 owner = (bd.e_2) first;
        q4.a_2.l(second);
        c30.k_2.f(owner, "this$0");
        owner.a();
        return;
      case 4:
        invoke((Context) first, (cd.m_2) second);
        return;
      case 5:
        sendTreeIfChanged((String) first, (fd.f_2) second);
        return;
      case 6:
        runReportingErrors((Runnable) first, (hj.g.b_2) second);
        return;
      case 7:
        stopListening((fk.p_2) first, (fk.b0_2) second);
        return;
      case 8:
        applyChanges((hk.n_2) first, (List) second);
        return;
      case 9:
        handleStreamClose((lk.a_2.c_2) first, (d20.i0_2) second);
        return;
      case 10:
        ((lk.k_2) first).a((d20.b0_2) second);
        return;
      case 11:
        recordReading((hl.a_2) first, (Timer) second);
        return;
      case 12:
        recordReading((hl.c_2) first, (Timer) second);
        return;
      default:
        // Both drawables reverse their transition over 1000 ms, started one after the other on the
        // same call.
        int index = TransactionViewHolder.DEFAULT_INDEX;
        c30.k_2.f((TransitionDrawable) first, "$backgroundTransition");
        c30.k_2.f((TransitionDrawable) second, "$debitViewTransition");
        ((TransitionDrawable) first).reverseTransition(1000);
        ((TransitionDrawable) second).reverseTransition(1000);
        return;
    }

  }

  // Records which SDK kits are on the classpath and logs the set when it changed.
  static void invoke(Context context, cd.m_2 logger) {
    // Gets a key set to 1 for each kit class that loads; kits that are absent get no key at all.
    Bundle loggingData = new Bundle();

    int loggingBitmask = 0;
    String[] classesToCheck = new String[] {
      "com.facebook.core.Core",
      "com.facebook.login.Login",
      "com.facebook.share.Share",
      "com.facebook.places.Places",
      "com.facebook.messenger.Messenger",
      "com.facebook.applinks.AppLinks",
      "com.facebook.marketing.Marketing",
      "com.facebook.gamingservices.GamingServices",
      "com.facebook.all.All",
      "com.android.billingclient.api.BillingClient",
      "com.android.vending.billing.IInAppBillingService"
    };
    String[] loggingKeys = new String[] {
      "core_lib_included",
      "login_lib_included",
      "share_lib_included",
      "places_lib_included",
      "messenger_lib_included",
      "applinks_lib_included",
      "marketing_lib_included",
      "gamingservices_lib_included",
      "all_lib_included",
      "billing_client_lib_included",
      "billing_service_lib_included"
    };
    // Bounds 0..10 cover the eleven entries of both parallel arrays, and index i becomes bit i. If
    // only the first two classes load, the bitmask is 1 | 2 = 3.
    for (int i = 0; i <= 10; i++) {
      String name = classesToCheck[i];
      String key = loggingKeys[i];
      try {
        Class.forName(name);
        loggingData.putInt(key, 1);
        loggingBitmask |= (1 << i);
      } catch (ClassNotFoundException ignored) {
      }
    }
    SharedPreferences sharedPrefs =
      context.getSharedPreferences(
        "com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
    // The default of 0 means that a first run with no kits present stores nothing and logs
    // nothing.
    int previousBitmask = sharedPrefs.getInt("kitsBitmask", 0);
    if (previousBitmask != loggingBitmask) {
      // The new bitmask is written before logging, so an unchanged set on a later start skips the
      // log.
      sharedPrefs.edit().putInt("kitsBitmask", loggingBitmask).apply();
      logger.f("fb_sdk_initialize", loggingData);
    }
  }

  // Sends the tree only when its MD5 hash differs from the last one sent.
  static void sendTreeIfChanged(String requestStateString, fd.f_2 indexer) {
    String requestState;

    String tag = fd.f_2.e;
    // The whole body is skipped when this check returns true, and anything thrown inside is passed
    // to vd.a_2.a instead of propagating.
    if (vd.a_2.b(fd.f_2.class)) {
      return;
    }
    try {
      c30.k_2.f(requestStateString, "$tree");
      c30.k_2.f(indexer, "this$0");

      byte[] bytes = requestStateString.getBytes(q50.a_2.b);
      c30.k_2.e(bytes, "(this as java.lang.String).getBytes(charset)");
      requestState = qd.f0_2.u("MD5", bytes);
      Date accessTokenDate = AccessToken.O;
      AccessToken currentToken = AccessToken.b_2.b();
      // A null hash never matches, so the tree is sent; otherwise it is sent only when the hash
      // differs from indexer.d. The new hash goes along with the request.
      if (requestState == null || !c30.k_2.a(requestState, indexer.d)) {
        indexer.b(fd.f_2.a_2.a(requestStateString, currentToken, bd.j_2.b()), requestState);
      }
    } catch (Throwable th) {
      vd.a_2.a(fd.f_2.class, th);
    }
  }

  /**
   * Only Exception is caught and forwarded to the handler's outer instance; an Error still
   * propagates.
   */
  static void runReportingErrors(Runnable runnable, hj.g.b_2 errorHandler) {
    try {
      runnable.run();
    } catch (Exception e2) {
      ((g$a) errorHandler).this$0.r(e2);
    }
  }

  // Removes the listener and releases the target once its last query is gone.
  static void stopListening(fk.p_2 owner, fk.b0_2 query_listener) {
    fk.j_2 registry = owner.h;
    fk.a0_2 query = query_listener.a;
    HashMap queries = registry.b;
    fk.j_2.b_2 queryInfo = (fk.j_2.b_2) queries.get(query);
    boolean empty;
    // An unregistered query leaves empty false, so nothing below runs. Removing one listener while
    // others remain keeps the query registered.
    if (queryInfo != null) {
      ArrayList listeners = queryInfo.a;
      listeners.remove(query_listener);
      empty = listeners.isEmpty();
    } else {
      empty = false;
    }
    if (empty) {
      queries.remove(query);
      fk.e0_2 engine = registry.a;
      engine.g("stopListening");
      HashMap queryViews = engine.c;
      fk.c0_2 queryView = (fk.c0_2) queryViews.get(query);
      s.a_2.h(queryView != null, "Trying to stop listening to a query not found");
      queryViews.remove(query);
      int targetId = queryView.b;
      List targetQueries = (List) engine.d.get(targetId);
      targetQueries.remove(query);
      // The target is released only once none of its queries are left; the release runs as the
      // "Release target" task.
      if (targetQueries.isEmpty()) {
        hk.n_2 store = engine.a_5;
        store.getClass();
        hk.m_2 releaseTask = new hk.m_2(store, targetId);
        store.a.o1("Release target", releaseTask);
        engine.b.j(targetId);
        engine.l(targetId, d20.i0_2.e);
      }
    }
  }

  static void applyChanges(hk.n_2 store, List changes) {
    int n = hk.n_2.n;
    store.getClass();
    Iterator changeIterator = (Iterator) changes.iterator();
    while (changeIterator.hasNext()) {
      hk.o_2 change = (hk.o_2) changeIterator.next();
      int targetNum = change.a;
      ja0 localView = store.h;
      localView.getClass();
      ja0 anotherChangeBuffer = localView;
      // Added keys are inserted into both E and F under this target's number. Removed keys are
      // first passed to z0().i and only then removed from E and F.
      for (ik.i_2 addedKey : change.c) {
        hk.d_2 localKey = new hk.d_2(targetNum, addedKey);
        anotherChangeBuffer.E = ((vj.e_2) anotherChangeBuffer.E).b(localKey);
        anotherChangeBuffer.F = ((vj.e_2) anotherChangeBuffer.F).b(localKey);
      }
      for (ik.i_2 key : change.d) {
        store.a.z0().i(key);
      }
      for (ik.i_2 key2 : change.d) {
        hk.d_2 localKey = new hk.d_2(targetNum, key2);
        anotherChangeBuffer.E = ((vj.e_2) anotherChangeBuffer.E).n(localKey);
        anotherChangeBuffer.F = ((vj.e_2) anotherChangeBuffer.F).n(localKey);
      }

      // Only changes whose b flag is false update the snapshot. The copy takes data's fields,
      // except that data.e fills both the fifth and the sixth constructor positions.
      if(!change.b) {
        k1_2 data = store.j.get(targetNum);
        s.a_2.h(data != null,
          "Can't set limbo-free snapshot version for unknown target: %s", targetNum);

        k1_2 v = new k1_2(data.a, data.b, data.c, data.d, data.e, data.e, data.g, data.h);
        store.j.put(targetNum, v);
        // The rebuilt value replaces the entry in store.j every time, but reaches store.i only
        // when hk.n_2.c returns true.
        if (hk.n_2.c(data, v, null)) {
          store.i.b(v);
        }
      }
    }
  }

  static void handleStreamClose(lk.a_2.c_2 closeHandler, d20.i0_2 status) {
    closeHandler.getClass();
    lk.a_2 stream = closeHandler.this$0;
    // status.e() chooses only the log call and its message. Both paths then end the stream through
    // stream.a with lk.o_2.Error.
    if (status.e()) {
      mk.j_2.a(stream.getClass().getSimpleName(), "(%x) Stream closed.",
        System.identityHashCode(stream));
    } else {
      mk.j_2.d(stream.getClass().getSimpleName(), "(%x) Stream closed with status: %s.",
        System.identityHashCode(stream), status);
    }
    s.a_2.h(stream.d(), "Can't handle server close on non-started stream!");
    stream.a(lk.o_2.Error, status);
  }

  /**
   * A null result from collector.b is dropped, so collector.a gains at most one entry per call.
   */
  static void recordReading(hl.a_2 collector, Timer timer) {
    cl.a_2 shared = hl.a_2.g;
    jl.e_2 v = collector.b(timer);
    if (v != null) {
      collector.a.add(v);
    }
  }

  /**
   * Mirrors the overload above for the other collector type: c(timer) supplies the value and b
   * holds the results.
   */
  static void recordReading(hl.c_2 collector, Timer timer) {
    cl.a_2 shared = hl.c_2.f;
    jl.b_2 v = collector.c(timer);
    if (v != null) {
      collector.b.add(v);
    }
  }
}
