/*
 * Runs an image request through an EngineChain that starts at index 0 with the loader's
 * interceptors, passing size resolver, decode options and fetcher through unchanged.
 */
package image.load

import android.graphics.Bitmap
import p6.EngineChain
import u6.ImageRequest
import v6.DecodeOptions
import v6.SizeResolver

class ExecuteMainCoroutine(
    val request: ImageRequest,
    val imageLoader: ImageLoader,
    val sizeResolver: SizeResolver,
    val options: DecodeOptions,
    val fetcher: Fetcher,
    val cachedBitmap: Bitmap?,
) {
    /**
     * loadFromFetcher is true exactly when a cached bitmap was supplied.
     */
    suspend operator fun invoke() = EngineChain(
        initialRequest = request,
        fetcherMappers = imageLoader.interceptors,
        index = 0,
        request = request,
        sizeResolver = sizeResolver,
        options = options,
        fetcher = fetcher,
        loadFromFetcher = cachedBitmap != null
    ).execute(request)
}
