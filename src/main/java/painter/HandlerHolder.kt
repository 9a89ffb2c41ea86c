/*
 * Holds one Handler on the main looper, created on first access without locking
 * (LazyThreadSafetyMode.NONE).
 */
package painter

import android.os.Handler
import android.os.Looper

object HandlerHolder {
    val mainHandler = lazy(
        mode = LazyThreadSafetyMode.NONE,
        initializer = MainHandlerFactory,
    )

    object MainHandlerFactory : (() -> Handler) {
        override fun invoke(): Handler {
            return Handler(Looper.getMainLooper())
        }
    }
}
