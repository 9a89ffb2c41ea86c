/*
 * Saved-state provider whose int a picks the Bundle. With 0 it delegates to k0_2.a, and with any
 * other value it records the NavHostFragment's graph id.
 */
package androidx.lifecycle;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

public final class j0_2 implements androidx.savedstate.a_2.b_2 {
    public final int a;
    public final Object b;

    public j0_2(int i, Object obj) {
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
                NavHostFragment navHostFragment = (NavHostFragment) obj;
                c30.Intrinsics.f(navHostFragment, "this$0");
                int graphId = navHostFragment.F;
                // A graph id of zero stores nothing and yields Bundle.EMPTY. For example, F = 5
                // yields a bundle mapping "android-support-nav:fragment:graphId" to 5.
                if (graphId != 0) {
                    return a0.w0_2.u(new q20.k_2[]{new q20.k_2<>("android-support-nav:fragment:graphId", Integer.valueOf(graphId))});
                }
                Bundle bundle = Bundle.EMPTY;
                c30.Intrinsics.e(bundle, "{\n                    Bu…e.EMPTY\n                }");
                return bundle;
        }
    }
}
