package app.customer

import kotlinx.coroutines.Job

/** Runs [handler] when the job ends, however it ends. */
fun Job.observe(handler: (Throwable?) -> Unit) = invokeOnCompletion(handler)

/** Runs [handler] only when the job fails. */
@JvmName("observeFailure")
fun Job.observe(handler: (Throwable) -> Unit) = invokeOnCompletion { cause -> if (cause != null) handler(cause) }
