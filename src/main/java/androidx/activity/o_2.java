/*
 * Adapts a no-argument function to the platform back callback and invokes it each time back is
 * invoked.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

public final class o_2 implements OnBackInvokedCallback {
    public final b30.a_2 a;

    public o_2(b30.a_2 onBackInvoked) {
        this.a = onBackInvoked;
    }

    @Override
    public final void onBackInvoked() {
        b30.a_2 callback = this.a;
        c30.Intrinsics.f(callback, "$onBackInvoked");
        callback.invoke();
    }
}
