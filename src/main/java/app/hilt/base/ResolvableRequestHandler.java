/*
 * Adapts a task's success and failure callbacks to one SingleArgFunction. Results go straight to
 * the callback, while a ResolvableApiException is turned into an IntentSenderRequest for an
 * activity-result launcher; any other failure is dropped without invoking the callback.
 */
package app.hilt.base;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.result.IntentSenderRequest;

import app.callbacks.SingleArgFunction;
import app.tasks.ErrorListener;
import app.tasks.ResultListener;

import com.google.android.gms.common.api.ResolvableApiException;

public final class ResolvableRequestHandler implements ErrorListener, ResultListener {
    /**
     * Selects a branch in onResult, but every branch forwards the result unchanged, so any value
     * gives the same outcome.
     */
    public final int kind;
    public final SingleArgFunction callback;

    public ResolvableRequestHandler(int kind, SingleArgFunction callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // app.tasks.ResultListener
    public final void onResult(Object t) {
        switch (this.kind) {
            case 0:
                this.callback.invoke(t);
                return;
            case 1:
                this.callback.invoke(t);
                return;
            default:
                this.callback.invoke(t);
                return;
        }
    }

    @Override // app.tasks.ErrorListener
    public final void onError(Exception exception) {
        SingleArgFunction onDisabled = this.callback;
        if (exception instanceof ResolvableApiException) {
            try {
                // keeps the checked catch below legal
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                // The exception's PendingIntent supplies the IntentSender; the request carries no
                // fill-in intent and zero flag mask and flag values.
                PendingIntent pendingIntent = ((ResolvableApiException) exception).s.G;
                IntentSender intentSender = pendingIntent.getIntentSender();
                onDisabled.invoke(new IntentSenderRequest(intentSender, null, 0, 0));
            } catch (IntentSender.SendIntentException unused) {
            }
        }
    }
}
