package network.callback

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * [Callback] that resumes [continuation] with the whole response.
 * @param continuation is the continuation to use
 */
class RawContinuationCallback(private val continuation: CancellableContinuation<Any?>) : Callback<Any?> {
  override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
      // Every response, non-2xx included, is returned; only transport failures throw.
      continuation.resume(response)
  }

  override fun onFailure(call: Call<Any?>, t: Throwable) {
      continuation.resumeWithException(t)
  }
}
