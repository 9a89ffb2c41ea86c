/*
 * Lazily created singleton that posts Runnables to the Android main thread through a handler owned
 * by its DefaultExecutor.
 */
package app.threading;

import android.os.Looper;
import android.support.v4.media.b_2;

public final class MainThreadPoster extends b_2 {
    public static volatile MainThreadPoster instance;
    public static final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor(0);
    public final DefaultExecutor defaultExecutor = new DefaultExecutor();

    /**
     * Double-checked locking on the class with a volatile field. Every caller gets the same
     * instance.
     */
    public static MainThreadPoster getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadPoster.class) {
            if (instance == null) {
                instance = new MainThreadPoster();
            }
        }
        return instance;
    }

    public final void postToMainThread(final Runnable runnable) {
        final DefaultExecutor executor = defaultExecutor;
        // Lazily create the main-thread handler under the executor's lock.
        if (executor.mainHandler == null) {
            synchronized (executor.lock) {
                if (executor.mainHandler == null) {
                    executor.mainHandler = DefaultExecutor.createHandler(Looper.getMainLooper());
                }
            }
        }
        // The handler is bound to the main looper, so the runnable runs later on the main thread,
        // even when the caller is already on it.
        executor.mainHandler.post(runnable);
    }
}
