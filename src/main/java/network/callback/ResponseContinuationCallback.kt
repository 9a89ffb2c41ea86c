package network.callback

import java.lang.reflect.Method
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

/**
 * [Callback] that resumes [continuation] with the non-null response body; a null body or an
 * unsuccessful response resumes it with an exception.
 * @param continuation is the continuation to use
 */
class ResponseContinuationCallback(private val continuation: CancellableContinuation<Any?>) : Callback<Any?> {
  override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
    val body: Any? = response.body()
    // A successful response still fails here when its body is null.
    if (response.isSuccessful) {
      if (body == null) {
            // Retrofit tags each request with its Invocation so the method can be named; the !!
            // throws if the tag is absent.
            val invocation: Invocation = call.request().tag(Invocation::class.java)!!
            val method: Method = invocation.method()
            val e: KotlinNullPointerException = KotlinNullPointerException("Response from " + method.declaringClass.name + '.' + method.name + " was null but response body type was declared as non-null")
        continuation.resumeWithException(e)
      } else {
          continuation.resume(body)
      }
    } else {
      // A response outside 2xx becomes an HttpException that carries the response.
      continuation.resumeWithException(HttpException(response))
    }
  }

  override fun onFailure(call: Call<Any?>, t: Throwable) {
      continuation.resumeWithException(t)
  }
}
