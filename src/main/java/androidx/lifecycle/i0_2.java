/*
 * Saved-state provider whose int a picks the Bundle. With 0 it delegates to k0_2.a, and with any
 * other value it returns the navigation controller's saved state.
 */
package androidx.lifecycle;

import android.os.Bundle;

public final class i0_2 implements androidx.savedstate.a_2.b_2 {
    public final int a;
    public final Object b;

    public i0_2(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Bundle a() {
        int i = this.a;
        Object obj = this.b;
        switch (i) {
            case 0:
                return k0_2.a((k0_2) obj);
            default:
                androidx.navigation.i_2 controller = (androidx.navigation.e0_2) obj;
                c30.Intrinsics.f(controller, "$this_apply");
                Bundle saved = controller.x();
                // A null result from x is replaced with Bundle.EMPTY, so this provider never
                // returns null.
                if (saved != null) {
                    return saved;
                }
                Bundle bundle = Bundle.EMPTY;
                c30.Intrinsics.e(bundle, "EMPTY");
                return bundle;
        }
    }
}
