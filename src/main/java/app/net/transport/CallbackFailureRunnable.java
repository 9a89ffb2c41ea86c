/*
 * Runnable that calls onFailure on a ping callback; the Throwable passed to the constructor is not
 * stored.
 */
package app.net.transport;

public final class CallbackFailureRunnable implements Runnable {
    public final Pingable.Callback callback;

    public CallbackFailureRunnable(Pingable.Callback callback, Throwable failure) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onFailure();
    }
}
