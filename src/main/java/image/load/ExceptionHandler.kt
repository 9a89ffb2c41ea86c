/*
 * A coroutine exception handler that swallows every uncaught exception, registered under
 * CoroutineExceptionHandler.Key so any context holding it uses it for uncaught exceptions.
 */
package image.load

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler(val loader: ImageLoader) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Uncaught exceptions are ignored.
    }
}
