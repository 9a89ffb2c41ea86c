/*
 * Function object that cancels its Retrofit call, ignoring the throwable.
 */
package network.callback

import retrofit2.Call

/**
 * Cancels [call] when invoked.
 */
class CallCancelHandler(private val call: Call<*>) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        call.cancel()
    }
}
