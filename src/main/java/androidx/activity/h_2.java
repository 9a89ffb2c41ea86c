/*
 * Reports a failed IntentSender launch for one request code as a result with code 0
 * (Activity.RESULT_CANCELED) whose Intent carries the intent-sender request action and the
 * SendIntentException as an extra.
 */
package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;

public final class h_2 implements Runnable {
    public final IntentSender.SendIntentException E;
    public final int s;
    public final ComponentActivity$b F;

    public h_2(ComponentActivity$b registry, int requestCode, IntentSender.SendIntentException exception) {
        this.F = registry;
        this.s = requestCode;
        this.E = exception;
    }

    @Override
    public final void run() {
        Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", E);
        // The exception goes out through the normal result path, so the receiver sees it as a
        // result rather than as a thrown error.
        F.dispatchResult(s, 0, intent);
    }
}
