/*
 * Wraps a ComponentActivity as a no-argument function; each invoke returns ComponentActivity.v
 * applied to that activity.
 */
package androidx.activity;

public final class c_2 implements b30.a_2 {
    public final ComponentActivity s;

    public c_2(ComponentActivity activity) {
        this.s = activity;
    }

    @Override // b30.a_2
    public final Object invoke() {
        return ComponentActivity.v(this.s);
    }
}
