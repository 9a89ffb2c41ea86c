package app.shared

import com.tech.bazaar.talnevik.utils.NoInternetException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs [block] and catches any [Throwable] except [CancellationException], which is rethrown; an [IOException] is reported as [NoInternetException].
 * */
suspend fun <T> safeApiCall(block: suspend () -> T): Result<T> {
    return try {
        Result.Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Any IOException, including subclasses, is reported as NoInternetException and its
        // original cause is dropped.
        if (e is IOException) {
            Result.Error(NoInternetException())
        } else {
            Result.Error(e)
        }
    }
}
