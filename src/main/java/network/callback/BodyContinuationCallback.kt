package network.callback

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * [Callback] that resumes [continuation] with the response body, or with an [HttpException]
 * when the response is unsuccessful.
 * @param continuation is the continuation to use
 */
class BodyContinuationCallback(private val continuation: CancellableContinuation<Any?>) : Callback<Any?> {
  override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
    if (response.isSuccessful) {
        // A null body resumes with null, unlike ResponseContinuationCallback.
        continuation.resume(response.body())
    } else {
      // Outside 2xx, the caller gets an HttpException holding the response.
      continuation.resumeWithException(HttpException(response))
    }
  }

  override fun onFailure(call: Call<Any?>, t: Throwable) {
      continuation.resumeWithException(t)
  }
}
