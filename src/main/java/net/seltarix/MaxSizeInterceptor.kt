/*
 * Lets callers cap a response body's size per request through a header that is removed before the
 * request is sent.
 */
package net.seltarix

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.buffer
import okio.source

// Strips the Max-Size request header and caps the response body at that many bytes.
class MaxSizeInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request.newBuilder().removeHeader("Max-Size").build())
        val body = response.body!!
        val headers = request.headers
        // The cap is read from the original request, since the forwarded copy no longer has the
        // header; a missing or non-numeric value returns the response untouched.
        val max = headers.values("Max-Size").firstOrNull()?.toLongOrNull() ?: return response
        val limitedSource = SizeLimitedInputStream(
            delegate = body.source().inputStream(),
            maxSize = max
        )
        val newBody = limitedSource.source().buffer()

        // Content type and declared length are kept, but reading past the cap throws an
        // IOException from the wrapped stream.
        return response.newBuilder()
            .body(newBody.asResponseBody(body.contentType(), body.contentLength()))
            .build()
    }
}
