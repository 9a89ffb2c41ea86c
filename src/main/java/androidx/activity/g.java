/*
 * A Runnable that hands a result value to an activity-result registry for one request code. A
 * request code with no registered key is ignored. When the key has no callback yet, the value is
 * parked for later delivery. When a callback exists, it is called only if the key is still waiting
 * for a result.
 */
package androidx.activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;

public final class g implements Runnable {
    public final int s;
    public final ComponentActivity$b F;
    public final f.a_2.a_3 E;

    public g(ComponentActivity$b registry, int requestCode, f.a_2.a_3 result) {
        this.F = registry;
        this.s = requestCode;
        this.E = result;
    }

    @Override
    public final void run() {
        final Object value = E.a;
        final ActivityResultRegistry resultRegistry = F;
        // The key is looked up by request code; a code never registered yields null and the result
        // is dropped silently.
        String key = (String) resultRegistry.b.get(this.s);
        if (key != null) {
            ActivityResultRegistry.a_2 entry = (ActivityResultRegistry.a_2) resultRegistry.f.get(key);
            // No callback yet, for example while the receiver is not started: the key is removed
            // from h and the value is kept in g under the key, so a later registration can pick it
            // up.
            if (entry == null || entry.a == null) {
                resultRegistry.h.remove(key);
                resultRegistry.g.put(key, value);
                return;
            }
            ActivityResultCallback callback = entry.a;
            // Delivery happens only if remove reports the key was present in e, so a key no longer
            // awaiting a result gets no callback, and a second run for the same key gets none
            // either.
            if (resultRegistry.e.remove(key)) {
                callback.onActivityResult(value);
            }
        }
    }
}
